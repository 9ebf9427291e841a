/*
 * A shared no-op Function0 that returns Unit; KeyboardFragment starts with it as onCall, so
 * invoking onCall before a real handler is assigned does nothing.
 */
package com.evsanix.cdm.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class KeyboardCallDefault extends Lambda implements Function0 {
    public static final KeyboardCallDefault INSTANCE = new KeyboardCallDefault();

    public KeyboardCallDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
