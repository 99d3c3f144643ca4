/*
 * Value object for a flight's departure, arrival and total times, a show-more text and an expanded
 * flag, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class FlightTime implements FlightInfoBlock {

    public final TimeValue departure;

    public final TimeValue arrival;

    public final TimeValue total;

    public final TextSource.ResourceIdSource showMoreText;

    public final boolean isExpanded;

    public FlightTime(TimeValue departure, TimeValue arrival, TimeValue total, TextSource.ResourceIdSource showMoreText, boolean isExpanded) {
        this.departure = departure;
        this.arrival = arrival;
        this.total = total;
        this.showMoreText = showMoreText;
        this.isExpanded = isExpanded;
    }


    /**
     * Equal only when all five fields match; this object's time values and text must be non-null,
     * because equals is called on them.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FlightTime)) {
            return false;
        }

        FlightTime that = (FlightTime) other;
        return this.departure.equals(that.departure) &&
                this.arrival.equals(that.arrival) &&
                this.total.equals(that.total) &&
                this.showMoreText.equals(that.showMoreText) &&
                this.isExpanded == that.isExpanded;
    }


    /**
     * Uses the usual multiply-by-31 chain over the fields, but folds in the show-more text through
     * its resId via ResourceAndStringUtils.hashCombine instead of its own hashCode.
     */
    @Override
    public int hashCode() {
        int result = this.departure.hashCode() * 31;
        result = (this.arrival.hashCode() + result) * 31;
        result = (this.total.hashCode() + result) * 31;
        result = ResourceAndStringUtils.hashCombine(this.showMoreText.resId, result, 31);
        return Boolean.hashCode(this.isExpanded) + result;
    }


    /**
     * Builds the label up to "isExpanded=" and hands the flag and the closing ")" to the helper.
     */
    @Override
    public String toString() {
        return StringBuilderHelpers.appendBoolAndString(
                new StringBuilder("FlightTime(departure=").append(this.departure)
                        .append(", arrival=").append(this.arrival)
                        .append(", total=").append(this.total)
                        .append(", showMoreText=").append(this.showMoreText)
                        .append(", isExpanded="),
                this.isExpanded, ")");
    }
}
