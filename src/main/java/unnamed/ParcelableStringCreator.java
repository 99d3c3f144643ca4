/*
 * Parcelable creator that rebuilds ItemKey.AllFriends from one string read from the parcel, and
 * allocates typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
       @Override
       public final Object createFromParcel(final Parcel parcel) {
          return new ItemKey.AllFriends(parcel.readString());
       }

       @Override
       public final Object[] newArray(final int n) {
          return (Object[])(new ItemKey.AllFriends[n]);
       }
}
