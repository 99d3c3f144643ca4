/*
 * Holds the three text sources of a flight trip details header as an immutable value, with
 * field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class FlightTripDetailsHeaderState {
    public final TextSource.StringSource title;
    public final TextSource.StringSource date;
    public final TextSource.StringSource flightsAndDuration;

    public FlightTripDetailsHeaderState(TextSource.StringSource title, TextSource.StringSource date, TextSource.StringSource flightsAndDuration) {
        this.title = title;
        this.date = date;
        this.flightsAndDuration = flightsAndDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FlightTripDetailsHeaderState) {
                FlightTripDetailsHeaderState state = (FlightTripDetailsHeaderState) other;
                // All three fields must be non-null here, because equals is called on each of them
                // directly.
                if (title.equals(state.title) && date.equals(state.date) && flightsAndDuration.equals(state.flightsAndDuration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chain uses each source's value field, starting from the title times 31. The
        // date is folded in through ValueHashing.mix, and flightsAndDuration is added last.
        int result = title.value.hashCode() * 31;
        int withDate = ValueHashing.mix(date.value, result, 31);
        return flightsAndDuration.value.hashCode() + withDate;
    }

    @Override
    public final String toString() {
        return "FlightTripDetailsHeaderState(title=" + title + ", date=" + date + ", flightsAndDuration=" + flightsAndDuration + ")";
    }
}
