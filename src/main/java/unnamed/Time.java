/*
 * Value type for an hour and a minute; two instances are equal exactly when both fields match.
 */
package unnamed;

public final class Time implements StoreEventListener {
    public final int hour;
    public final int minute;

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof here amounts to an exact type check.
        if (!(other instanceof Time)) return false;
        Time time = (Time) other;
        if (this.hour != time.hour) return false;
        return this.minute == time.minute;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Time(9, 30) hashes to 9 * 31 + 30 = 309.
        int result = Integer.hashCode(this.hour);
        result *= 31;
        return result + Integer.hashCode(this.minute);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.joinIntsAndStrings(this.hour, this.minute, "Time(hour=", ", minute=", ")");
    }
}
