/*
 * Mutable event holding a pointer input change and an expiry time in milliseconds, with plain
 * getters and setters.
 */
package unnamed;

public final class ExpiringValueHolder extends BaseEvent {
    public PointerInputChange value = null;
    /**
     * Starts at Long.MAX_VALUE, the largest long, until setExpiryMillis replaces it.
     */
    public long expiryMillis = Long.MAX_VALUE;

    public final PointerInputChange getValue() {
        return value;
    }

    public final long getExpiryMillis() {
        return expiryMillis;
    }

    public final void setValue(PointerInputChange pointerInputChange) {
        this.value = pointerInputChange;
    }

    public final void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

}
