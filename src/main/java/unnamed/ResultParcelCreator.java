/*
 * Parcelable creator that rebuilds a GeneralRules value from three RulePart records read back to
 * back from the parcel. It also creates typed GeneralRules arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        Parcelable.Creator<RulesSection.Content.RulePart> creator = ((RulesSection.Content.RulePart)null).CREATOR;
        // The three reads must follow the order in which the parts were written.
        return new RulesSection.Content.GeneralRules(creator.createFromParcel(parcel), creator.createFromParcel(parcel), creator.createFromParcel(parcel));
    }

    public final Object[] newArray(int n) {
        return new RulesSection.Content.GeneralRules[n];
    }
}
