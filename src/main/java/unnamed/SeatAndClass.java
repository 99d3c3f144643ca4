/*
 * Bundles three final references into a value type whose equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class SeatAndClass implements SeatAndClassSpec {
    public final TextSource.ResourceIdSource text;
    public final TextSource shareTitle;
    public final UserFlightStatsFullSeatAndClassData state;

    public SeatAndClass(TextSource.ResourceIdSource stringResource, TextSource departureStatus, UserFlightStatsFullSeatAndClassData userFlightStatsFullSeatAndClassData) {
        this.text = stringResource;
        this.shareTitle = departureStatus;
        this.state = userFlightStatsFullSeatAndClassData;
    }

    @Override
    public final boolean equals(Object obj) {
        // A different object is equal only if it is a SeatAndClass whose text, shareTitle and
        // state are each equal, checked in that order and stopping at the first mismatch.
        if (this != obj) {
            return (obj instanceof SeatAndClass) && this.text.equals(((SeatAndClass) obj).text) && this.shareTitle.equals(((SeatAndClass) obj).shareTitle) && this.state.equals(((SeatAndClass) obj).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only text.resId enters the hash, scaled by 31. combine receives shareTitle, that product
        // and 31, and the hash of state is added to its result.
        return this.state.hashCode() + MediaFormatUtil.combine(this.shareTitle, Integer.hashCode(this.text.resId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SeatAndClass(text=" + this.text + ", shareTitle=" + this.shareTitle + ", state=" + this.state + ")";
    }
}
