package com.evsanix.cdm.fragments;

import aa.k_2;

import ka.a_2;

import la.l_2;

/**
 * Stateless no-op for onClear, shared as the single INSTANCE.
 */
public final class KeyboardClearDefault extends l_2 implements a_2 {
    public static final KeyboardClearDefault INSTANCE = new KeyboardClearDefault();

    public KeyboardClearDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return k_2.a;
    }
}
