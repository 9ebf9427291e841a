package com.evsanix.cdm.fragments;

import aa.k_2;

import ka.p_2;

import la.l_2;

/**
 * Shared no-op for onDigit. Arity 2 matches its String and Integer arguments.
 */
public final class KeyboardDigitDefault extends l_2 implements p_2 {
    public static final KeyboardDigitDefault INSTANCE = new KeyboardDigitDefault();

    public KeyboardDigitDefault() {
        super(2);
    }

    // does nothing until a digit handler is set
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return k_2.a;
    }
}
