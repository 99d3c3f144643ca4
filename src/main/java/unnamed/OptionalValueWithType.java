/*
 * Immutable record of a required long, an optional Long that may be null, and a
 * FlightDetailsPreview type.
 */
package unnamed;

public final class OptionalValueWithType implements SerializableMarker {

     public final FlightDetailsPreview getType() {
         return type;
    }
     public final Long getOptionalValue() {
         return optionalValue;
    }
     public final long getValue() {
         return value;
    }
    /**
     * Arguments are stored exactly as given; none of them is checked for null.
     */
    public OptionalValueWithType(long value, Long optionalValue, FlightDetailsPreview flightDetailsPreview) {
        this.value = value;
        this.optionalValue = optionalValue;
        this.type = flightDetailsPreview;
    }
    public final long value;
    public final Long optionalValue;
    public final FlightDetailsPreview type;
}
