/*
 * A shared no-op Function0 that returns Unit; KeyboardFragment starts with it as onClear, so
 * invoking onClear before a real handler is assigned does nothing.
 */
package com.evsanix.cdm.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class KeyboardClearDefault extends Lambda implements Function0 {
    public static final KeyboardClearDefault INSTANCE = new KeyboardClearDefault();

    public KeyboardClearDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
