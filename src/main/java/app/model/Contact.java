/*
 * Holds one contact's id, name, photo URI, favourite flag, birthday text and a mutable list of
 * actions. getPhones filters that list, getAge derives whole years from the birthday text, and
 * getIcon loads the photo with a fallback.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.evsanix.cdm.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A contact and the actions its data rows offer. id 0 stands for a number that is no saved contact.
 */
public final class Contact {
    public final long id;
    public final String name;
    public final Uri photoUri;
    public boolean favorite;
    /** The birthday as the contacts provider stores it, e.g. 1990-05-17, or null. */
    public String birthday;
    /**
     * Filled by callers after construction; actions() and this field give the same live list.
     */
    public final List<ActionItem> actions = new ArrayList<>();

    public Contact(long id, String name, Uri photoUri) {
        this.id = id;
        this.name = name;
        this.photoUri = photoUri;
    }

    public final List<ActionItem> actions() {
        return actions;
    }

    /** The phone-call actions, one per number. */
    public final List<ActionItem> getPhones() {
        // A new list on each call, in the order the actions were added; empty if the contact has
        // no number.
        List<ActionItem> phones = new ArrayList<>();
        for (ActionItem item : actions) {
            if (item.type == ActionItem.ActionType.PhoneCall) {
                phones.add(item);
            }
        }
        return phones;
    }

    /** Whole years since the birthday; 0 without a birthday or without its year. */
    public final int getAge() {
        // Only text starting with four digits, a dash, two digits, a dash and two digits counts. A
        // birthday without a year, or in any other form, returns 0.
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(5, 7));
        int day = Integer.parseInt(birthday.substring(8, 10));
        int age = now.get(Calendar.YEAR) - year;
        // Calendar.MONTH starts at 0, hence the +1. The year difference drops by one until the
        // birthday is reached: born in May and asked in April thirty years on gives 29; on the day
        // itself it gives 30.
        if (now.get(Calendar.MONTH) + 1 < month || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        // A birth year in the future would give a negative age, which is clamped to 0.
        return Math.max(age, 0);
    }

    /** The contact's photo, or the placeholder avatar when it has none or it can't be read. */
    public final Drawable getIcon(Context context, int size) {
        if (photoUri != null) {
            // try-with-resources closes the stream; a missing or unreadable photo lands in the
            // catch and falls through to the placeholder.
            try (InputStream in = context.getContentResolver().openInputStream(photoUri)) {
                Drawable photo = Drawable.createFromStream(in, name);
                if (photo != null) {
                    return photo;
                }
            } catch (Exception e) {
                // falls back to the placeholder
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.avatar_placeholder);
    }

    @Override
    public String toString() {
        return "Contact(id=" + id + ", name=" + name + ")";
    }
}
