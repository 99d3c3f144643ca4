/*
 * Immutable pairing of an AttachResult with a string route key, both set once in the constructor.
 */
package unnamed;

public final class RouteIdentity {

    public final AttachResult attachResult;
    public final String routeKey;

    public RouteIdentity(AttachResult attachResult, String routeKey) {
        this.attachResult = attachResult;
        this.routeKey = routeKey;
    }
}
