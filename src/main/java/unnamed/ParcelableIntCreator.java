/*
 * Rebuilds FlightSerialMeta.Route.Item objects from a Parcel by reading a single int, and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new FlightSerialMeta.Route.Item(parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new FlightSerialMeta.Route.Item[size];
   }
}
