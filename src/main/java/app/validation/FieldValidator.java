/*
 * Holds a fixed set of shared validators, each tagged with an integer kind, and checks single
 * values against the rule that kind selects in one switch. Strings must be non-empty, doubles must
 * lie in the closed interval 0 to 1, integers must be non-negative, and kind 15 integers must lie
 * in 0 to 360. List checks ignore the kind and require at least one element. Instances hold only a
 * final kind, so one constant can be reused by any caller. The two a overloads pass their argument
 * straight to library helpers without reading the kind.
 */
package app.validation;

import android.os.Bundle;

import com.yandex.mobile.ads.impl.cf;
import com.yandex.mobile.ads.impl.g41;
import com.yandex.mobile.ads.impl.md0;
import com.yandex.mobile.ads.impl.ww;
import com.yandex.mobile.ads.impl.yv;

import java.util.List;

/**
 * One class serves every rule, so the constants differ only by kind, and a caller picks matches or
 * matchesList to suit the field being checked.
 */
public final class FieldValidator implements ValueValidator, ListValidator, yv, cf.a_2 {
    public static final FieldValidator NON_EMPTY_STRING_0 = new FieldValidator(0);
    public static final FieldValidator NON_EMPTY_STRING_1 = new FieldValidator(1);
    public static final FieldValidator NON_EMPTY_STRING_2 = new FieldValidator(2);
    public static final FieldValidator NON_EMPTY_LIST_3 = new FieldValidator(3);
    public static final FieldValidator UNIT_INTERVAL_4 = new FieldValidator(4);
    public static final FieldValidator NON_EMPTY_LIST_5 = new FieldValidator(5);
    public static final FieldValidator NON_NEGATIVE_INT_6 = new FieldValidator(6);
    public static final FieldValidator UNIT_INTERVAL_8 = new FieldValidator(8);
    public static final FieldValidator UNIT_INTERVAL_9 = new FieldValidator(9);
    public static final FieldValidator NON_NEGATIVE_INT_11 = new FieldValidator(11);
    public static final FieldValidator NON_EMPTY_STRING_12 = new FieldValidator(12);
    public static final FieldValidator NON_EMPTY_STRING_13 = new FieldValidator(13);
    public static final FieldValidator NON_EMPTY_LIST_14 = new FieldValidator(14);
    public static final FieldValidator DEGREE_RANGE_15 = new FieldValidator(15);
    public static final FieldValidator NON_EMPTY_LIST_16 = new FieldValidator(16);
    public static final FieldValidator NON_EMPTY_LIST_17 = new FieldValidator(17);
    public static final FieldValidator UNIT_INTERVAL_18 = new FieldValidator(18);
    public static final FieldValidator NON_EMPTY_LIST_19 = new FieldValidator(19);
    public static final FieldValidator NON_EMPTY_STRING_20 = new FieldValidator(20);
    public static final FieldValidator NON_EMPTY_STRING_22 = new FieldValidator(22);
    public static final FieldValidator NON_EMPTY_LIST_23 = new FieldValidator(23);
    public static final FieldValidator NON_EMPTY_STRING_24 = new FieldValidator(24);
    public static final FieldValidator NON_EMPTY_STRING_25 = new FieldValidator(25);
    public static final FieldValidator NON_EMPTY_STRING_26 = new FieldValidator(26);
    public static final FieldValidator NON_EMPTY_STRING_27 = new FieldValidator(27);
    /**
     * Selects the branch of matches. Kinds without a case of their own, such as 3, 5, 14 or 24,
     * fall to the default string check, so the list constants give a meaningful answer only
     * through matchesList.
     */
    public final int kind;

    public FieldValidator(int kind) {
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
        // Starts false, so any branch whose test fails reaches the final return with false.
        boolean result = false;
        // Each branch casts obj to the type its rule expects. A value of the wrong type throws
        // ClassCastException, and null throws NullPointerException on length() or on unboxing.
        switch (this.kind) {
            // Kind 0 returns at once, and isEmpty gives the same answer as the length check the
            // other string kinds use.
            case 0:
                String str = (String) obj;
                return !str.isEmpty();
            case 1:
                String str2 = (String) obj;
                if (str2.length() >= 1) {
                    result = true;
                }
                break;
            case 2:
                String str3 = (String) obj;
                if (str3.length() >= 1) {
                    result = true;
                }
                break;
            // The interval is closed: 0.0 and 1.0 pass while 1.0001 fails, and NaN fails because
            // every comparison with NaN is false.
            case 4:
                double d = (Double) obj;
                if (d >= 0.0d && d <= 1.0d) {
                    result = true;
                }
                break;
            // Zero passes, and -1 fails.
            case 6:
                int num = (Integer) obj;
                if (num >= 0) {
                    result = true;
                }
                break;
            case 7:
                String str4 = (String) obj;
                if (str4.length() >= 1) {
                    result = true;
                }
                break;
            case 8:
                double d2 = (Double) obj;
                if (d2 >= 0.0d && d2 <= 1.0d) {
                    result = true;
                }
                break;
            case 9:
                double d3 = (Double) obj;
                if (d3 >= 0.0d && d3 <= 1.0d) {
                    result = true;
                }
                break;
            case 10:
                int num2 = (Integer) obj;
                if (num2 >= 0) {
                    result = true;
                }
                break;
            case 11:
                int num3 = (Integer) obj;
                if (num3 >= 0) {
                    result = true;
                }
                break;
            case 12:
                String str5 = (String) obj;
                if (str5.length() >= 1) {
                    result = true;
                }
                break;
            case 13:
                String str6 = (String) obj;
                if (str6.length() >= 1) {
                    result = true;
                }
                break;
            // Both ends are inclusive: 0 and 360 pass, while -1 and 361 fail.
            case 15:
                int num4 = (Integer) obj;
                if (num4 >= 0 && num4 <= 360) {
                    result = true;
                }
                break;
            case 18:
                double d4 = (Double) obj;
                if (d4 >= 0.0d && d4 <= 1.0d) {
                    result = true;
                }
                break;
            case 20:
                String str7 = (String) obj;
                if (str7.length() >= 1) {
                    result = true;
                }
                break;
            case 21:
                String str8 = (String) obj;
                if (str8.length() >= 1) {
                    result = true;
                }
                break;
            case 22:
                String str9 = (String) obj;
                if (str9.length() >= 1) {
                    result = true;
                }
                break;
            // Every kind not listed above, including 3, 5, 14, 16, 17, 19 and 23 to 27, is read as
            // a String that needs at least one character, so "" fails and "a" passes.
            default:
                String str10 = (String) obj;
                if (str10.length() >= 1) {
                    result = true;
                }
                break;
        }
        return result;
    }

    /**
     * Ignores kind and returns whatever ww.d builds from the bundle, unchanged.
     */
    @Override
    public final cf a(Bundle bundle) {
        return ww.d(bundle);
    }

    /**
     * Ignores kind. obj must be a g41 or the cast throws ClassCastException, and the result of
     * md0.b is returned as is.
     */
    @Override
    public final Object a(Object obj) {
        return md0.b((g41) obj);
    }
}
