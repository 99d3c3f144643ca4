/*
 * Parcelable creator that rebuilds a StringItem from one string read from the parcel and makes
 * typed StringItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelModels.Item.StringItem(parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelModels.Item.StringItem[size];
   }
}
