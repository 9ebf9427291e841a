/*
 * Rebuilds a Status from a Parcel with the same tagged-field walk as ScopeCreator. Ids 1, 2, 3, 4
 * and 1000 fill the code, message, PendingIntent, ConnectionResult and version; any other id is
 * skipped.
 */
package app.playservices.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
   public Status createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String message = null;
      PendingIntent intent = null;
      ConnectionResult connectionResult = null;
      int version = 0;
      int code = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Id 1000 fits in the low 16 bits that the char cast keeps, so it can be compared
         // directly.
         char fieldId = (char) header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 1000) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        version = ParcelReader.readInt(parcel, header);
                     }
                  } else {
                     // Nested parcelables are read through their own CREATOR.
                     connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                  }
               } else {
                  intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
               }
            } else {
               message = ParcelReader.readString(parcel, header);
            }
         } else {
            code = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      // Field order in the parcel does not matter, and a repeated id keeps its last value. Absent
      // fields keep their defaults: 0 for the code and version, null for the rest. For example, a
      // parcel with only id 1 = 8 gives Status(0, 8, null, null, null).
      return new Status(version, code, message, intent, connectionResult);
   }

   public Status[] newArray(int size) {
      return new Status[size];
   }
}
