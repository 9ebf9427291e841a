/*
 * Holds one call-log entry as immutable public fields. CallLogReader builds each one from a cursor
 * row, with a formatted number, date and time strings, a SIM index and the matched or placeholder
 * Contact. Equality and hashing look only at timestamp, phone and typeCall, so entries with
 * different ids or durations but the same number, moment and call type count as equal.
 */
package app.calllog;


import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.model.Contact;

public final class CallHistoryItem {
    public final long id;
    public final Date timestamp;
    public final String phone;
    public final String prettyPhone;
    /**
     * Position of the call's phone account id among the call-capable accounts plus one, so 0 means
     * the account was not found or could not be listed.
     */
    public final int sim;
    public final String date;
    public final String time;
    public final int typeCall;
    public final long duration;
    public final Contact contact;

    public CallHistoryItem(long id, Date timestamp, String phone, String prettyphone, int sim, String date, String time, int typeCall, long duration, Contact contact) {
        // Only date is null-checked; a null date throws here, and the other references are stored
        // as given.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.timestamp = timestamp;
        this.phone = phone;
        this.prettyPhone = prettyphone;
        this.sim = sim;
        this.date = date;
        this.time = time;
        this.typeCall = typeCall;
        this.duration = duration;
        this.contact = contact;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallHistoryItem(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", prettyPhone=");
        sb.append(this.prettyPhone);
        sb.append(", sim=");
        sb.append(this.sim);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", typeCall=");
        sb.append(this.typeCall);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", contact=");
        sb.append(this.contact);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CallHistoryItem && Intrinsics.areEqual(
                ((CallHistoryItem) o).timestamp,
                this.timestamp
        ) && Intrinsics.areEqual(
                ((CallHistoryItem) o).phone,
                this.phone
        ) && ((CallHistoryItem) o).typeCall == this.typeCall;
    }

    @Override
    public final int hashCode() {
        // Matches equals but dereferences timestamp and phone, so both must be non-null; e.g.
        // hashes 1 and 2 with typeCall 3 give (1*31+2)*31+3 = 1026.
        int result = this.timestamp.hashCode() * 31;
        return (result + this.phone.hashCode()) * 31 + this.typeCall;
    }

}
