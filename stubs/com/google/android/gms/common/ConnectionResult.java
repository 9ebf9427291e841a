// Stand-in for play-services-base/basement (Google Play services) ConnectionResult (R8 field names), which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    /** The error code. */
    public int c;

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
