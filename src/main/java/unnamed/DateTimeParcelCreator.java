/*
 * Parcelable creator that rebuilds a DelayPredict.DelayState.Monitoring from one serialized
 * ZonedDateTime read from the parcel, and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class DateTimeParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new DelayPredict.DelayState.Monitoring((ZonedDateTime)parcel.readSerializable());
   }

   @Override
   public final Object[] newArray(int size) {
      return new DelayPredict.DelayState.Monitoring[size];
   }
}
