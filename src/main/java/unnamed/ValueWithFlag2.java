package unnamed;

/**
 * Immutable pair of a FlightDetailsInfo and a boolean flag, read through getters; the constructor
 * stores both without any checks.
 */
public final class ValueWithFlag2
{
    public final FlightDetailsInfo value;
    public final boolean enabled;
    
    public ValueWithFlag2(final FlightDetailsInfo value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
    
    public final FlightDetailsInfo getValue() {
        return this.value;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
}
