package unnamed;

/**
 * Immutable value with its expiry time and a precomputed expired flag.
 */
public final class ExpiringValue implements ValueEntry {
    public final DefaultsHolder3 value;
    public final long expiresAt;
    public final boolean expired;

    public ExpiringValue(DefaultsHolder3 value, long expiresAt, boolean expired) {
        this.value = value;
        this.expiresAt = expiresAt;
        this.expired = expired;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }

    public final boolean isExpired() {
        return this.expired;
    }
}
