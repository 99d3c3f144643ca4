/*
 * Parcelable creator that rebuilds a RulePart by reading two RuleItem values from the parcel, one
 * after the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultPairCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first RuleItem read becomes the first
        // constructor argument; the parcel must have been written in that same order.
        return new FlightEvent.CheckInRules.RulePart(
                FlightEvent.CheckInRules.RulePart.RuleItem.CREATOR.createFromParcel(parcel),
                FlightEvent.CheckInRules.RulePart.RuleItem.CREATOR.createFromParcel(parcel)
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new FlightEvent.CheckInRules.RulePart[size];
    }
}
