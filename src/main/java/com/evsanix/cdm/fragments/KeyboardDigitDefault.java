/*
 * A shared two-argument function that ignores both arguments and returns Unit; KeyboardFragment
 * uses it as the initial onDigit, so that field starts non-null.
 */
package com.evsanix.cdm.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class KeyboardDigitDefault extends Lambda implements Function2 {
    public static final KeyboardDigitDefault INSTANCE = new KeyboardDigitDefault();

    public KeyboardDigitDefault() {
        super(2);
    }

    // does nothing until a digit handler is set
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
