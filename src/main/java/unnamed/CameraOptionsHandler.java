/*
 * Two-argument Kotlin function bound to a MapView, whose behaviour is fixed by the constructor
 * used. In mode 0 it takes a UiComposer and an int and refreshes the map content through
 * BitmapUtils, returning Unit. In mode 1 it applies CameraOptions to the map's camera plugin with
 * the given CameraOverride.
 */
package unnamed;

import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraOptionsHandler extends LambdaBase implements Function2 {

    public final int mode;
    public final MapView mapView;

    /**
     * Selects mode 0, the content-refresh branch of invoke.
     */
    public CameraOptionsHandler(MapView mapView, int i) {
        super(2);
        this.mode = 0;
        this.mapView = mapView;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                BitmapUtils.updateMapContent(this.mapView, composer, 9);
                return Unit.INSTANCE;
            default:
                CameraOptions cameraOptions = (CameraOptions) obj;
                CameraOverride cameraOverride = (CameraOverride) obj2;
                CameraPlugin cameraPlugin = BitmapUtils.getCameraPlugin(this.mapView);
                // The override list holds null first and the caller's override second.
                ArgsHolder argsHolder = new ArgsHolder(Arrays.asList(new CameraOverride[]{null, cameraOverride}), 0);
                return ((CameraPluginImpl) cameraPlugin).applyCameraOptions(cameraOptions, null, argsHolder);
        }
    }

    /**
     * Selects mode 1, the camera-options branch.
     */
    public CameraOptionsHandler(MapView mapView) {
        super(2);
        this.mode = 1;
        this.mapView = mapView;
    }
}
