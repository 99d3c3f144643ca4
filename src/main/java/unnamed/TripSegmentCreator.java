/*
 * Rebuilds a TripPurposeType from a Parcel by reading, in order: a trip, a purpose name, a count
 * followed by that many source names, an activity-state name and an alert level. The writer must
 * use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TripSegmentCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      FlightTripBase trip = (FlightTripBase)parcel.readParcelable(TripPurposeType.class.getClassLoader());
      // valueOf throws when the stored name matches no constant or is null.
      TripPurposeType.TripPurpose purpose = TripPurposeType.TripPurpose.valueOf(parcel.readString());
      int count = parcel.readInt();
      ArrayList sources = new ArrayList(count);

      // Reads exactly count names. A negative count already fails when the ArrayList is created.
      for(int index = 0; index != count; ++index) {
         sources.add(TripSource.valueOf(parcel.readString()));
      }

      return new TripPurposeType(trip, purpose, sources, ActivityState.valueOf(parcel.readString()), (AlertSettings.AlertLevel)parcel.readParcelable(TripPurposeType.class.getClassLoader()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new TripPurposeType[size];
   }
}
