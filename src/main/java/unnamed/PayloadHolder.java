/*
 * Immutable PayloadSource that returns the single Payload it was constructed with.
 */
package unnamed;

public final class PayloadHolder implements PayloadSource {
    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }

    public final Payload getPayload() {
        return this.payload;
    }

}
