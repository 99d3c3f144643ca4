/*
 * One function class with two behaviours chosen by classId, which the constructor's argument order
 * fixes: controller first gives 0, and map view first gives 1. Both behaviours take a MapScope
 * argument without using it.
 */
package unnamed;

import com.mapbox.maps.MapView;

import kotlin.jvm.functions.Function1;

public final class MapViewLambda extends LambdaBase implements Function1 {
    public final int classId;
    public final MapView mapView;
    public final MapCameraController listener;

    public MapViewLambda(MapCameraController mapCameraController, MapView mapView) {
        super(1);
        this.classId = 0;
        this.listener = mapCameraController;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                MapScope mapScope = (MapScope) obj;
                MapCameraController mapCameraController = this.listener;
                // getClass() throws NullPointerException if the controller is null, before the
                // LifecycleRegistry is built.
                mapCameraController.getClass();
                LifecycleRegistry _result = new LifecycleRegistry(3, this.mapView, mapCameraController);
                return _result;
            }
            default: {
                MapScope mapScope = (MapScope) obj;
                MapCameraController mapCameraController = this.listener;
                ConfigWrapper configWrapper = new ConfigWrapper(mapCameraController);
                MapView mapView = this.mapView;
                // The wrapper is added to the view's gesture listeners, and the returned
                // MapCleanupAction holds the same view, wrapper and controller.
                FlowBuilder.mapGestures(mapView).listeners.add(configWrapper);
                MapCleanupAction _result = new MapCleanupAction(mapView, configWrapper, mapCameraController, 3);
                return _result;
            }
        }
    }

    public MapViewLambda(MapView mapView, MapCameraController mapCameraController) {
        super(1);
        this.classId = 1;
        this.mapView = mapView;
        this.listener = mapCameraController;
    }
}
