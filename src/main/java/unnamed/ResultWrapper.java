package unnamed;

/**
 * Holds a single SourceObject payload, fixed at construction.
 */
public final class ResultWrapper implements ResultMarker {

    public final SourceObject payload;

    public ResultWrapper(SourceObject payload) {
        this.payload = payload;
    }

    public final SourceObject getPayload() {
        return payload;
    }

}
