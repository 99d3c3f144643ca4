/*
 * Recreates Link.BeforeReminder values from a Parcel by reading the TimeUnit name first and then
 * the amount as a long, so the writer must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class TimedValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object companion = Link.BeforeReminder.Companion;
      // TimeUnit.valueOf throws IllegalArgumentException for a name that is not a TimeUnit
      // constant.
      TimeUnit unit = TimeUnit.valueOf(parcel.readString());
      long amount = parcel.readLong();
      return new Link.BeforeReminder(amount, unit);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Link.BeforeReminder[size];
   }
}
