/*
 * Immutable EventMarker pairing an Integer code with an EventPayload; the constructor stores both
 * references unchecked, so either getter can return null.
 */
package unnamed;

public final class CodeAndPayload implements EventMarker {
    public final Integer code;
    public final EventPayload payload;

    public CodeAndPayload(Integer code, EventPayload payload) {
        this.code = code;
        this.payload = payload;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final EventPayload getPayload() {
        return this.payload;
    }
}
