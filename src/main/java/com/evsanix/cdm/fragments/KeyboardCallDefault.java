package com.evsanix.cdm.fragments;

import aa.k_2;

import ka.a_2;

import la.l_2;

/**
 * Stateless no-op for onCall, shared as the single INSTANCE.
 */
public final class KeyboardCallDefault extends l_2 implements a_2 {
    public static final KeyboardCallDefault INSTANCE = new KeyboardCallDefault();

    public KeyboardCallDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return k_2.a;
    }
}
