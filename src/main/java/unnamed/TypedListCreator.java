/*
 * Reads a SafeParcel-encoded ItemListParcel. It walks the field headers up to the object's end
 * position, reads field 1 as a typed list of ItemParcel, and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TypedListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
      // If field 1 never appears, the list stays null and ItemListParcel is built with null. If
      // field 1 appears more than once, the last occurrence wins.
      ArrayList answer = null;

      // validatedParcel is the end position of the object as returned by validateObjectHeader, not
      // a parcel.
      while(parcel.dataPosition() < validatedParcel) {
         int paramHeader = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(paramHeader)) {
            case 1:
               answer = SafeParcelReader.createTypedList(parcel, paramHeader, ItemParcel.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, paramHeader);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, validatedParcel);
      return new ItemListParcel(answer);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ItemListParcel[size];
   }
}
