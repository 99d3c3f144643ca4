/*
 * Rebuilds PendingItem objects from a Parcel by reading an int, two strings, a ProviderGroup and
 * an int, in the order the writer must have used; newArray gives typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WearParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new PendingItem(parcel.readInt(), parcel.readString(), parcel.readString(), (UserCalendarInfo.ProviderGroup)parcel.readParcelable(PendingItem.class.getClassLoader()), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new PendingItem[size];
   }
}
