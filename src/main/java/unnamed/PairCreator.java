/*
 * Parcelable creator that rebuilds a TopModelsInfo from two brief model entries read one after the
 * other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcelable.Creator<AircraftStats.UserStatsAircraftBriefModelInfo> creator = AircraftStats.UserStatsAircraftBriefModelInfo.CREATOR;
        // Java evaluates arguments left to right, so the first entry read becomes the first
        // constructor argument, and the writing side must use the same order.
        return new AircraftStats.TopModelsInfo(creator.createFromParcel(parcel), creator.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new AircraftStats.TopModelsInfo[size];
    }
}
