/*
 * Parcelable creator that rebuilds a per-airline check-in rules object by reading, in fixed order,
 * a string, an airline image parcelable and three rule parts.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComponentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        ImageModels.AirlineImage airlineImage = (ImageModels.AirlineImage) parcel.readParcelable(FlightEvent.CheckInRules.ByAirlineRules.class.getClassLoader());
        Parcelable.Creator<FlightEvent.CheckInRules.RulePart> creator = FlightEvent.CheckInRules.RulePart.CREATOR;
        // The three rule parts are read one after another from the same parcel, so the writer must
        // emit exactly three in the same order as the constructor arguments.
        return new FlightEvent.CheckInRules.ByAirlineRules(readString, airlineImage, creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlightEvent.CheckInRules.ByAirlineRules[i];
    }
}
