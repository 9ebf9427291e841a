/*
 * Shared instances implementing several small callback interfaces at once, each fixed to an
 * integer kind set at construction. Only isValidList and isValidValue branch on kind. The other
 * methods act the same for every instance: shouldKeepOnScreen returns false, extract and a hand
 * their argument to FirebaseCommonRegistrar.a and m_2.d, and onInitializationCompleted passes a
 * fixed message to Logger.INSTANCE.e.
 */
package splash;

import android.content.Context;

import app.validation.ActionHost;
import app.validation.ValueCheck;

import com.google.firebase.FirebaseCommonRegistrar;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.exo.drm.l_2;
import com.yandex.mobile.ads.exo.drm.m_2;

import java.util.List;
import java.util.UUID;

import app.logging.Logger;

import versions.LibraryVersions;

/**
 * Shared implementation of several small callbacks; {@link #kind} selects the behaviour.
 */
public final class Validators
        implements SplashReadiness, InitializationListener, LibraryVersions.Extractor, ActionHost, ValueCheck, l_2.c_2 {
    /**
     * The kind picks the branch in the two check methods; for example CASE_5 accepts an Integer of
     * at least 0, and CASE_0 a non-empty String.
     */
    public static final Validators CASE_0 = new Validators(0);
    public static final Validators CASE_1 = new Validators(1);
    public static final Validators CASE_2 = new Validators(2);
    public static final Validators CASE_5 = new Validators(5);
    public static final Validators CASE_6 = new Validators(6);
    public static final Validators CASE_7 = new Validators(7);
    public static final Validators CASE_8 = new Validators(8);
    public static final Validators CASE_9 = new Validators(9);
    public static final Validators CASE_12 = new Validators(12);
    public static final Validators CASE_13 = new Validators(13);
    public static final Validators CASE_14 = new Validators(14);
    public static final Validators CASE_15 = new Validators(15);
    public static final Validators CASE_16 = new Validators(16);
    public static final Validators CASE_17 = new Validators(17);
    public static final Validators CASE_18 = new Validators(18);
    public static final Validators CASE_19 = new Validators(19);
    public static final Validators CASE_20 = new Validators(20);
    public static final Validators CASE_21 = new Validators(21);
    public static final Validators CASE_22 = new Validators(22);
    public static final Validators CASE_23 = new Validators(23);
    public static final Validators CASE_24 = new Validators(24);
    public static final Validators CASE_26 = new Validators(26);
    public static final Validators CASE_27 = new Validators(27);
    public static final Validators CASE_29 = new Validators(29);

    public final int kind;

    @Override
    public final boolean isValidList(List list) {
        switch (this.kind) {
            case 3:
                return true;
            case 6:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean isValidValue(Object data) {
        // The kind fixes the expected type: 5, 8, 11, 19 to 21 and 24 to 27 cast to Integer and
        // need at least 0, 10 needs more than 0, and 4, 9, 22 and the default cast to String and
        // need it non-empty. Example: CASE_22 with "" fails, CASE_8 with 0 passes. The other type
        // throws ClassCastException; null throws NullPointerException.
        switch (this.kind) {
            case 4:
                return ((String) data).length() >= 1;
            case 5:
                return (Integer) data >= 0;
            case 8:
                return (Integer) data >= 0;
            case 9:
                return ((String) data).length() >= 1;
            case 10:
                return (Integer) data > 0;
            case 11:
                return (Integer) data >= 0;
            case 19:
                return (Integer) data >= 0;
            case 20:
                return (Integer) data >= 0;
            case 21:
                return (Integer) data >= 0;
            case 22:
                return ((String) data).length() >= 1;
            case 24:
                return (Integer) data >= 0;
            case 25:
                return (Integer) data >= 0;
            case 26:
                return (Integer) data >= 0;
            case 27:
                return (Integer) data >= 0;
            default:
                return ((String) data).length() >= 1;
        }
    }

    public Validators(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final l_2 a(UUID uuid) {
        // Returns whatever m_2.d yields for the UUID; kind has no effect.
        return m_2.d(uuid);
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Fixed for every kind, so used as SplashReadiness the pre-draw listener lets the first
        // frame draw.
        return false;
    }

    @Override
    public final String extract(Object o) {
        // The argument is cast to Context, so any other type throws ClassCastException before the
        // call.
        return FirebaseCommonRegistrar.a((Context) o);
    }

    @Override
    public final void onInitializationCompleted() {
        // Ignores kind and only passes a fixed message on.
        Logger.INSTANCE.e("Yandex Mobile Ads initialized");
    }
}
