/*
 * Immutable value that groups a resource-id text, a share title and FlightStatsDelayData for
 * DelayTimeState. Equality and hashing use all three fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DelayTime implements DelayTimeState {

    public final TextSource.ResourceIdSource text;
    public final TextSource shareTitle;
    public final FlightStatsDelayData state;

    public DelayTime(TextSource.ResourceIdSource text, TextSource shareTitle, FlightStatsDelayData state) {
        this.text = text;
        this.shareTitle = shareTitle;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelayTime)) {
            return false;
        }
        DelayTime delayTime = (DelayTime) obj;
        return this.text.equals(delayTime.text) && this.shareTitle.equals(delayTime.shareTitle) && this.state.equals(delayTime.state);
    }

    @Override
    public final int hashCode() {
        // The hash starts from resId * 31. HashCodes.mix then folds in shareTitle with the
        // multiplier argument 31, and the state hash is added last, so a change in any of the
        // three fields can change the result.
        int textHash = Integer.hashCode(this.text.resId) * 31;
        int combined = HashCodes.mix(this.shareTitle, textHash, 31);
        return this.state.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "DelayTime(text=" + this.text + ", shareTitle=" + this.shareTitle + ", state=" + this.state + ")";
    }
}
