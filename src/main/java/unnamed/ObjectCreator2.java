/*
 * Recreates a parcelled state. createFromParcel reads and discards one int, then always returns
 * the shared ParcelableState.Default singleton. newArray allocates arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      parcel.readInt();
      return ParcelableState.Default.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableState.Default[size];
   }
}
