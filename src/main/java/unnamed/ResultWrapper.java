package unnamed;

/**
 * Holds a single RequestResult payload, fixed at construction.
 */
public final class ResultWrapper implements ResultMarker {

    public final RequestResult payload;

    public ResultWrapper(RequestResult payload) {
        this.payload = payload;
    }

    public final RequestResult getPayload() {
        return payload;
    }

}
