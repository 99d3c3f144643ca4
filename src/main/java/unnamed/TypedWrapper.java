/*
 * WrapperBase subclass carrying one PendingRequest, fixed at construction and read through
 * getRequest.
 */
package unnamed;

public final class TypedWrapper extends WrapperBase {
    public final PendingRequest request;

    public TypedWrapper(PendingRequest request) {
        this.request = request;
    }

    public final PendingRequest getRequest() {
        return this.request;
    }
}
