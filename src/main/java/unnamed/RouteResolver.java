/*
 * Picks an ImageRequestStore for a camera state. A root state goes to the root factory with the
 * key "root", and a route state goes to the indexed factory with its route id and config.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class RouteResolver {
    public final DiRegistrationLambda rootFactory;
    public final IndexedFactory routeFactory;

    public RouteResolver(DiRegistrationLambda rootFactory, IndexedFactory indexedFactory) {
        this.rootFactory = rootFactory;
        this.routeFactory = indexedFactory;
    }

    public final ImageRequestStore resolve(CameraState2 cameraState2) {
        if (cameraState2 instanceof RootState) {
            return (ImageRequestStore) this.rootFactory.invoke("root");
        }
        if (cameraState2 instanceof RouteState) {
            RouteState routeState = (RouteState) cameraState2;
            return (ImageRequestStore) this.routeFactory.invoke(routeState.getRouteId(), routeState.getConfig());
        }
        // Any other state type, including null since instanceof fails for it, ends in
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
