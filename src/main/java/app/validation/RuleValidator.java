/*
 * Defines shared validator constants keyed by an integer kind and checks values against the rule
 * that kind selects. Kind 0 accepts anything, strings must be non-empty, integers must be
 * non-negative or, for kind 15, within 0 to 360, and doubles must lie within 0 to 1. List checks
 * ignore the kind and require at least one element. Unlike FieldValidator, unlisted kinds here
 * fall back to the non-negative integer check. The three a overloads forward their arguments to
 * library helpers without reading the kind.
 */
package app.validation;

import android.os.Bundle;

import com.yandex.mobile.ads.impl.cf;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.ld0;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.uh;
import com.yandex.mobile.ads.impl.wo0;
import com.yandex.mobile.ads.impl.yv;

import java.util.List;

/**
 * The same object can serve as a value rule, a list rule or an adapter for the three library
 * interfaces, and every instance holds only its kind.
 */
public final class RuleValidator implements ValueValidator, ListValidator, yv, nz.a_2, cf.a_2 {
    public static final RuleValidator ACCEPT_ALL = new RuleValidator(0);
    public static final RuleValidator NON_EMPTY_STRING_2 = new RuleValidator(2);
    public static final RuleValidator NON_NEGATIVE_INT_3 = new RuleValidator(3);
    public static final RuleValidator NON_EMPTY_LIST_4 = new RuleValidator(4);
    public static final RuleValidator UNIT_INTERVAL_5 = new RuleValidator(5);
    public static final RuleValidator NON_NEGATIVE_INT_6 = new RuleValidator(6);
    public static final RuleValidator NON_NEGATIVE_INT_8 = new RuleValidator(8);
    public static final RuleValidator NON_EMPTY_LIST_9 = new RuleValidator(9);
    public static final RuleValidator NON_EMPTY_LIST_10 = new RuleValidator(10);
    public static final RuleValidator NON_EMPTY_LIST_11 = new RuleValidator(11);
    public static final RuleValidator NON_EMPTY_LIST_12 = new RuleValidator(12);
    public static final RuleValidator NON_EMPTY_STRING_13 = new RuleValidator(13);
    public static final RuleValidator NON_EMPTY_LIST_14 = new RuleValidator(14);
    public static final RuleValidator DEGREE_RANGE_15 = new RuleValidator(15);
    public static final RuleValidator NON_EMPTY_LIST_16 = new RuleValidator(16);
    public static final RuleValidator NON_EMPTY_LIST_17 = new RuleValidator(17);
    public static final RuleValidator NON_EMPTY_STRING_19 = new RuleValidator(19);
    public static final RuleValidator NON_NEGATIVE_INT_20 = new RuleValidator(20);
    public static final RuleValidator NON_NEGATIVE_INT_21 = new RuleValidator(21);
    public static final RuleValidator NON_EMPTY_STRING_22 = new RuleValidator(22);
    public static final RuleValidator NON_NEGATIVE_INT_23 = new RuleValidator(23);
    public static final RuleValidator UNIT_INTERVAL_24 = new RuleValidator(24);
    public static final RuleValidator NON_NEGATIVE_INT_25 = new RuleValidator(25);
    public static final RuleValidator NON_NEGATIVE_INT_26 = new RuleValidator(26);
    public static final RuleValidator NON_NEGATIVE_INT_27 = new RuleValidator(27);
    public static final RuleValidator NON_NEGATIVE_INT_28 = new RuleValidator(28);
    /**
     * Picks the branch of matches. Kinds without a case, such as 4, 9 to 12, 14, 16, 17 and 25 to
     * 28, use the default integer check, so the list constants give a meaningful answer only
     * through matchesList.
     */
    public final int kind;

    public RuleValidator(int kind) {
        this.kind = kind;
    }

    /**
     * A null list throws NullPointerException instead of returning false.
     */
    @Override
    public final boolean matchesList(List list) {
        // Every list rule of this class requires at least one item.
        return list.size() >= 1;
    }

    @Override
    public final boolean matches(Object obj) {
        // Stays false unless a branch's test passes.
        boolean result = false;
        // Branches cast obj to their expected type, so a mismatched value throws
        // ClassCastException and null throws NullPointerException, except for kind 0.
        switch (this.kind) {
            // Accepts every value, null included, because obj is never read.
            case 0:
                result = true;
                break;
            case 1:
                String str = (String) obj;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            case 2:
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    result = true;
                }
                break;
            case 3:
                int num = (Integer) obj;
                if (num >= 0) {
                    result = true;
                }
                break;
            // The interval is closed: 0.0, 0.25 and 1.0 pass while -0.01 fails, and NaN fails
            // because every comparison with NaN is false.
            case 5:
                double d = (Double) obj;
                if (d >= 0.0d && d <= 1.0d) {
                    result = true;
                }
                break;
            case 6:
                int num2 = (Integer) obj;
                if (num2 >= 0) {
                    result = true;
                }
                break;
            case 7:
                String str3 = (String) obj;
                if (str3.length() >= 1) {
                    result = true;
                }
                break;
            case 8:
                int num3 = (Integer) obj;
                if (num3 >= 0) {
                    result = true;
                }
                break;
            case 13:
                String str4 = (String) obj;
                if (str4.length() >= 1) {
                    result = true;
                }
                break;
            // Both ends are inclusive: 0 and 360 pass, while 361 and -5 fail.
            case 15:
                int num4 = (Integer) obj;
                if (num4 >= 0 && num4 <= 360) {
                    result = true;
                }
                break;
            // Kind 18 has no constant here but still applies the non-negative integer rule when an
            // instance is built with it.
            case 18:
                int num5 = (Integer) obj;
                if (num5 >= 0) {
                    result = true;
                }
                break;
            case 19:
                String str5 = (String) obj;
                if (str5.length() >= 1) {
                    result = true;
                }
                break;
            case 21:
                int num6 = (Integer) obj;
                if (num6 >= 0) {
                    result = true;
                }
                break;
            case 22:
                String str6 = (String) obj;
                if (str6.length() >= 1) {
                    result = true;
                }
                break;
            case 23:
                int num7 = (Integer) obj;
                if (num7 >= 0) {
                    result = true;
                }
                break;
            case 24:
                double d2 = (Double) obj;
                if (d2 >= 0.0d && d2 <= 1.0d) {
                    result = true;
                }
                break;
            // Every kind not listed, such as the list constants 4, 9 to 12, 14, 16 and 17 and the
            // integer constants 25 to 28, is read as an Integer that must be at least zero, so
            // passing a String to one of these throws ClassCastException.
            default:
                int num8 = (Integer) obj;
                if (num8 >= 0) {
                    result = true;
                }
                break;
        }
        return result;
    }

    /**
     * Ignores kind and returns what wo0.e_2.b builds from the bundle.
     */
    @Override
    public final cf a(Bundle bundle) {
        return wo0.e_2.b(bundle);
    }

    /**
     * Ignores kind and wraps obj, which must be a uh or the cast throws ClassCastException, in a
     * new km each call.
     */
    @Override
    public final Object a(Object obj) {
        return new km((uh) obj);
    }

    /**
     * Passes all five integers unchanged and in order to ld0.b and returns its answer, without
     * reading kind.
     */
    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return ld0.b(first, second, third, fourth, fifth);
    }
}
