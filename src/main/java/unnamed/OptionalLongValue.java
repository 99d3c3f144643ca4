/*
 * Immutable pair of a required primitive long and a boxed Long that may be null; the getters
 * return the fields unchanged.
 */
package unnamed;

public final class OptionalLongValue implements LongValueMarker {
    public final Long getOptionalValue() {
        return optionalValue;
    }
    public final long getValue() {
        return value;
    }
    public OptionalLongValue(long value, Long optionalValue) {
        this.value = value;
        this.optionalValue = optionalValue;
    }
    public final long value;
    public final Long optionalValue;
}
