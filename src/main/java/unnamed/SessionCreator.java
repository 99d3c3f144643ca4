/*
 * Parcelable creator that rebuilds FlightDetailsInfo.SubscriptionInfo objects and allocates typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads in order a parcelable alert level, an int in which any non-zero value means true, and
    // then the parcelable edit rules and subscription details. Each parcelable is loaded through
    // SubscriptionInfo's class loader.
    return new FlightDetailsInfo.SubscriptionInfo((AlertSettings.AlertLevel) parcel.readParcelable(FlightDetailsInfo.SubscriptionInfo.class.getClassLoader()), parcel.readInt() != 0, (EditRules) parcel.readParcelable(FlightDetailsInfo.SubscriptionInfo.class.getClassLoader()), (SubscriptionDetails) parcel.readParcelable(FlightDetailsInfo.SubscriptionInfo.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int i) {
    return new FlightDetailsInfo.SubscriptionInfo[i];
  }
}
