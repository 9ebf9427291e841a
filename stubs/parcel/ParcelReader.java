// Stand-in for play-services-basement's SafeParcelReader under the names the residue uses
// (readHeader = validateObjectHeader, skipField = skipUnknownField, readString = createString,
// readParcelable = createParcelable, checkEnd = ensureAtEnd). play-services-basement is served, but
// the residue reads R8-named fields and calls non-public constructors of its ConnectionResult,
// Status and Scope, so the Play services stand-ins in com/google/android/gms, parcel, wrapper, w3,
// client, r4, connection and app/api replace those artifacts together. It has only the members the
// residue code calls.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** The size of a field: the high 16 bits of its header, or the next int when they are all set. */
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // SafeParcelReader throws its ParseException here and also rejects an end past the data
        // size; this stub throws IllegalStateException and checks no bounds.
        if ((char) header != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        // SafeParcelReader.readInt throws unless the field size is 4; this stub skips that check.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
