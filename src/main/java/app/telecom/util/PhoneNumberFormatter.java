/*
 * Phone number and date helpers. formatNumber cleans a raw number and, if libphonenumber judges it
 * valid for the region, renders it in international format. startOfDay gives midnight of the
 * current day.
 */
package app.telecom.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PhoneNumberFormatter {
    public static final PhoneNumberFormatter instance = new PhoneNumberFormatter();
    public static final Regex nonDigitPattern = new Regex("[^+\\d]+");

    public final String formatNumber(String number, String countryCode) {
        Intrinsics.checkNotNullParameter(number, "number");
        try {
            // Removes everything except '+' and digits, for example "(555) 123-4567" becomes
            // "5551234567".
            String clearNumber = nonDigitPattern.replace(number, "");
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            if (countryCode == null) {
                // With no country given, the device locale's region is used as the default region
                // for parsing.
                countryCode = Locale.getDefault().getCountry();
            }
            Phonenumber.PhoneNumber parsed = phoneUtil.parse(clearNumber, countryCode);
            // Only valid numbers are reformatted, and an invalid one is returned in its stripped
            // form.
            if (phoneUtil.isValidNumber(parsed)) {
                clearNumber = phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            }
            Intrinsics.checkNotNullExpressionValue(clearNumber, "{\n            val clearN…    clearNumber\n        }");
            return clearNumber;
        } catch (Exception unused) {
            // If parsing fails, the caller gets the original input, not the stripped form.
            return number;
        }
    }

    public final Date startOfDay() {
        Calendar current = Calendar.getInstance();
        // AM_PM is set to AM and HOUR (the 12-hour field) to 0, which together give 00:00 in the
        // default time zone.
        current.set(Calendar.AM_PM, 0);
        current.set(Calendar.HOUR, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        Date time = current.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "now.time");
        return time;
    }
}
