/*
 * Immutable summary of flight delays: a resource text and a string count for the total number of
 * flights, plus on-time, delayed and cancelled statistics. Equality compares all five fields, and
 * hashCode folds them together with the usual multiply-by-31 chain.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DelayInfo {
    public final TextSource.ResourceIdSource totalFlightsText;
    public final TextSource.StringSource totalFlightsCount;
    public final DelayStat onTime;
    public final DelayStat delayed;
    public final DelayStat cancelled;

    public DelayInfo(TextSource.ResourceIdSource totalFlightsText, TextSource.StringSource totalFlightsCount, DelayStat onTime, DelayStat delayed, DelayStat cancelled) {
        super();
        this.totalFlightsText = totalFlightsText;
        this.totalFlightsCount = totalFlightsCount;
        this.onTime = onTime;
        this.delayed = delayed;
        this.cancelled = cancelled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DelayInfo)) {
            return false;
        } else {
            DelayInfo that = (DelayInfo) other;
            // Fields are compared in declaration order, and the first mismatch returns false. None
            // of this object's fields may be null, because equals is called on each of them.
            if (!this.totalFlightsText.equals(that.totalFlightsText)) {
                return false;
            } else if (!this.totalFlightsCount.equals(that.totalFlightsCount)) {
                return false;
            } else if (!this.onTime.equals(that.onTime)) {
                return false;
            } else if (!this.delayed.equals(that.delayed)) {
                return false;
            } else {
                return this.cancelled.equals(that.cancelled);
            }
        }
    }

    @Override
    public int hashCode() {
        // For the text field only the getText value is hashed, and the count contributes its value
        // string's hash. Each step multiplies the running total by 31 before the next field is
        // added.
        int textHash = Integer.hashCode(this.totalFlightsText.getText()) * 31;
        int countHash = (textHash + this.totalFlightsCount.value.hashCode()) * 31;
        int onTimeHash = (this.onTime.hashCode() + countHash) * 31;
        int delayedHash = (this.delayed.hashCode() + onTimeHash) * 31;
        // The cancelled hash is added last with no final multiplication, which ends the five-field
        // chain.
        return this.cancelled.hashCode() + delayedHash;
    }

    @Override
    public String toString() {
        return "DelayInfo(totalFlightsText=" + this.totalFlightsText + ", totalFlightsCount=" + this.totalFlightsCount + ", onTime=" + this.onTime + ", delayed=" + this.delayed + ", cancelled=" + this.cancelled + ")";
    }
}
