/*
 * Labels a call's date relative to the device clock, comparing calendar days in the default time
 * zone rather than 24-hour spans.
 */
package util;

import com.evsanix.cdm.App;
import com.evsanix.cdm.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The date part of a call row: "Today", "Yesterday" or the date in the default locale's short form.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return App.instance.getString(R.string.date_today);
        }
        // Moves the reference back one day so the second check matches yesterday; Calendar.add
        // rolls larger fields, so on 1 January this gives 31 December of the previous year.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return App.instance.getString(R.string.date_yesterday);
        }
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares year and day of year, so two dates on the same day of different years never
        // match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
