/*
 * Immutable holder of a call result, its expiry time and an expired flag. isExpired returns the
 * flag as it was stored and never compares expiresAt with any clock.
 */
package unnamed;

public final class ExpiringValue implements ValueEntry {
    public final CallResult value;
    public final long expiresAt;
    public final boolean expired;

    public ExpiringValue(CallResult value, long expiresAt, boolean expired) {
        this.value = value;
        this.expiresAt = expiresAt;
        this.expired = expired;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final CallResult getValue() {
        return this.value;
    }

    public final boolean isExpired() {
        return this.expired;
    }
}
