/*
 * Adapts one of four MapCameraController composables to a two-argument Compose lambda, picking the
 * call by kind. Kind 0 runs Content, 1 runs MapEffect, 2 runs CameraEffect, and any other value
 * runs GestureEffect. Each call passes the captured map view and the stored flags.
 */
package unnamed;

import com.mapbox.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContentComposable extends Lambda implements Function2 {
    public final int kind;
    public final MapCameraController host;
    public final com.mapbox.maps.MapView mapView;
    public final int changedFlags;

    public MapContentComposable(MapCameraController host, com.mapbox.maps.MapView mapView, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.host = host;
        this.mapView = mapView;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored flags, so stored flags of 4 are passed as 5. The caller's
        // flags argument is unboxed but not otherwise used.
        int i = changedFlags | 1;
        Composer composerInstance = (Composer)composer;
        ((Number) flags).intValue();
        switch (kind) {
            case 0: {
                this.host.Content(mapView, composerInstance, i);
                return Unit.INSTANCE;
            }
            case 1: {
                this.host.MapEffect(mapView, composerInstance, i);
                return Unit.INSTANCE;
            }
            case 2: {
                this.host.CameraEffect(mapView, composerInstance, i);
                return Unit.INSTANCE;
            }
            default: {
                this.host.GestureEffect(mapView, composerInstance, i);
                return Unit.INSTANCE;
            }
        }
    }
}
