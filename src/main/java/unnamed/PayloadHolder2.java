package unnamed;

/**
 * Holder for a single payload value.
 */
public final class PayloadHolder2 implements PayloadMarker {

    /**
     * Set once at construction and never replaced.
     */
    public final HeaderKind payload;

    public PayloadHolder2(HeaderKind payload) {
        this.payload = payload;
    }

    public final HeaderKind getPayload() {
        return payload;
    }
}
