/*
 * Duration of a whole number of hours, compared and hashed by that number alone.
 */
package unnamed;

public final class Hours implements DurationValue {
    public final int value;

    public Hours(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Hours)) {
            return false;
        } else {
            Hours other = (Hours) obj;
            return this.value == other.value;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.value, "Hours(value=", ")");
    }
}
