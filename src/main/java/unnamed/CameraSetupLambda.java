/*
 * Builds camera options from an optional route state and dispatches them as a camera command to
 * the controller it receives.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraSetupLambda implements Function1 {
   public final RouteMeasure $state;
   public final Point $fallbackCenter;
   public final double $fallbackZoom;

   public CameraSetupLambda(RouteMeasure state, Point fallbackCenter, double fallbackZoom) {
      this.$state = state;
      this.$fallbackCenter = fallbackCenter;
      this.$fallbackZoom = fallbackZoom;
   }

   @Override
   public final Object invoke(Object arg) {
      MapCameraController controller = (MapCameraController)arg;
      CameraOptions.Builder builder = new CameraOptions.Builder();
      RouteMeasure state = this.$state;
      Point center;
      // The fallback center is used when either the state or its center is null. Zoom falls back
      // only when the state itself is null, and padding is set only when a state exists.
      if(state == null || (center = state.center) == null) {
         center = this.$fallbackCenter;
      }

      builder.center(center);
      builder.zoom(state != null ? state.zoom : this.$fallbackZoom);
      if(state != null) {
         builder.padding(state.padding);
      }

      Unit result = Unit.INSTANCE;
      CameraOptions options = builder.build();
      controller.actions.dispatch(new CameraCommand(options, 15));
      return Unit.INSTANCE;
   }
}
