/*
 * Rebuilds a DelayState.PreMonitoring from a parcel by reading one serialized ZonedDateTime, and
 * builds typed arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class DateEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new DelayState.PreMonitoring((ZonedDateTime)parcel.readSerializable());
   }

   @Override
   public final Object[] newArray(int i) {
      return new DelayState.PreMonitoring[i];
   }
}
