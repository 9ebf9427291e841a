package app.telecom.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFormatter {
    public static final PhoneNumberFormatter instance = new PhoneNumberFormatter();
    public static final ta.f_2 nonDigitPattern = new ta.f_2("\\D+");

    /**
     * A null countryCode falls back to the device locale's country. Any exception returns the
     * input unchanged.
     */
    public final String formatNumber(String number, String countryCode) {
        Intrinsics.checkNotNullParameter(number, "number");
        try {
            String clearNumber = nonDigitPattern.c(number);
            v6.b_2 phoneUtil = v6.b_2.c();
            if (countryCode == null) {
                countryCode = Locale.getDefault().getCountry();
            }
            v6.f_2 parsed = phoneUtil.n(clearNumber, countryCode);
            if (phoneUtil.h(parsed)) {
                clearNumber = phoneUtil.b(parsed);
            }
            Intrinsics.checkNotNullExpressionValue(clearNumber, "{\n            val clearN…    clearNumber\n        }");
            return clearNumber;
        } catch (Exception unused) {
            return number;
        }
    }

    /**
     * Midnight today in the default time zone. Clearing AM_PM and HOUR gives 00:00:00.000 just as
     * HOUR_OF_DAY would.
     */
    public final Date startOfDay() {
        Calendar current = Calendar.getInstance();
        // AM_PM, HOUR, MINUTE, SECOND, MILLISECOND
        current.set(9, 0);
        current.set(10, 0);
        current.set(12, 0);
        current.set(13, 0);
        current.set(14, 0);
        Date time = current.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "now.time");
        return time;
    }
}
