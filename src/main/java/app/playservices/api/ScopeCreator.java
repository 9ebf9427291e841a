/*
 * Rebuilds a Scope from a Parcel. It reads a header for the end position, then walks tagged fields
 * until that end. Field 1 gives the version and field 2 the scope string, and any other field is
 * skipped. A field that is absent keeps its default of 0 or null.
 */
package app.playservices.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
   public Scope createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String scope = null;
      int version = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id; for example, header
         // 0x00080002 gives id 2.
         char fieldId = (char) header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipField(parcel, header);
            } else {
               scope = ParcelReader.readString(parcel, header);
            }
         } else {
            version = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      return new Scope(version, scope);
   }

   public Scope[] newArray(int size) {
      return new Scope[size];
   }
}
