// Stand-in for Play services' ConnectionResult with the R8 field name the residue reads (c, the
// error code); play-services-basement is served, but the residue reads R8-named fields and calls
// non-public constructors of its ConnectionResult, Status and Scope, so the Play services stand-ins
// in com/google/android/gms, parcel, wrapper, w3, client, r4, connection and app/api replace those
// artifacts together. It has only the members the residue code calls.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    /** The error code. */
    public int c;

    /**
     * Only the error code travels, as a bare int; Play services' ConnectionResult writes a
     * SafeParcelable with version, code, resolution and message.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            ConnectionResult result = new ConnectionResult();
            result.c = parcel.readInt();
            return result;
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(c);
    }
}
