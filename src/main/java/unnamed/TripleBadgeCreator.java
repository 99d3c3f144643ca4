/*
 * Rebuilds a TripleBadge from a parcel by reading three Entry parcelables one after another, each
 * with TripleBadge's class loader. It also makes typed TripleBadge arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleBadgeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The constructor arguments are read first, second, third, so the writer must write the
      // three entries in that same order.
      return new BadgeGroup.TripleBadge(((FlightSerialMeta.Entry)parcel.readParcelable(BadgeGroup.TripleBadge.class.getClassLoader())), ((FlightSerialMeta.Entry)parcel.readParcelable(BadgeGroup.TripleBadge.class.getClassLoader())), ((FlightSerialMeta.Entry)parcel.readParcelable(BadgeGroup.TripleBadge.class.getClassLoader())));
   }

   @Override
   public final Object[] newArray(int size) {
      return new BadgeGroup.TripleBadge[size];
   }
}
