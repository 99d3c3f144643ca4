/*
 * Centers the map camera on the user's current location once, when run as a coroutine block that
 * takes a scope and a continuation. invoke builds a fresh copy through create, carrying the same
 * map holder and view state, and then runs that copy's body. The body reads userLocation from the
 * view state and posts camera options holding only that center to the map holder. It does this
 * only when location is enabled and a point is known. The body never suspends and always returns
 * Unit.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraCenterCoroutine extends SuspendLambda implements Function2 {
    /**
     * Receives the camera options; it is shared by every copy made through create.
     */
    public final CameraStateHolder map;
    /**
     * Read at run time rather than at construction, so the location current when the block runs is
     * the one used.
     */
    public final AirportMapViewState locationState;

    public CameraCenterCoroutine(Continuation continuation, CameraStateHolder map, AirportMapViewState locationState) {
        this.locationState = locationState;
        this.map = map;
        super(2, continuation);
    }

    /**
     * Each run gets a new instance with the same map and view state, so no state carries over
     * between runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AirportMapViewState locationState = this.locationState;
        return new CameraCenterCoroutine(continuation, this.map, locationState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraCenterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any camera work is done.
        ResultKt.throwOnFailure(obj);
        UserLocation value = this.locationState.userLocation;
        // A disabled location ends the block without moving the camera, even if a point is stored.
        if (!value.enabled) {
            return Unit.INSTANCE;
        }
        Point point = value.point;
        if (point == null) {
            return Unit.INSTANCE;
        }
        // Only the center is set, so zoom, bearing and pitch are left as the map has them.
        CameraOptions.Builder builder = new CameraOptions.Builder();
        builder.center(point);
        CameraOptions build = builder.build();
        CameraStateHolder.postCameraOptions(this.map, build);
        return Unit.INSTANCE;
    }
}
