/*
 * Runnable that defers one of three static calls, chosen by b at construction, and passes c and d
 * as that call's two arguments.
 */
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class ll1 implements Runnable {

    public final int b;
    public final Object c;
    public final Object d;

    public ll1(Object obj, Object obj2, int type) {
        this.b = type;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        // b selects the action, c and d are its arguments
        switch (b) {
            case 0:
                h20.j((Set) c, (VideoAd) d);
                break;
            case 1:
                o30.c((o30) c, (String) d);
                break;
            // Any b other than 0 or 1 takes this branch. If c or d has the wrong type for the
            // chosen call, run throws ClassCastException.
            default:
                com.yandex.mobile.ads.rewarded.a_2.f((com.yandex.mobile.ads.rewarded.a_2) c, (Reward) d);
                break;
        }
    }
}
