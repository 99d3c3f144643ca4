/*
 * Supplies a camera animation that fits a list of points into view, with an optional zoom cap.
 * When CameraFitter finds a fit, the result is centred on the fit's centre at its zoom, uses the
 * parameters' padding and lasts 450 ms. Otherwise it returns null.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.EdgeInsets;

import java.util.List;

public final class FitCameraProvider implements CameraSource {
   public final List points;
   public final Double maxZoom;

   public FitCameraProvider(List points, Double maxZoom) {
      this.points = points;
      this.maxZoom = maxZoom;
   }

   @Override
   public final RouteMeasure createAnimation(RouteGeometry params) {
      CameraFitter fitter = CameraFitter.INSTANCE;
      Double maxZoom = this.maxZoom;
      // maxZoom may be null, in which case it is passed on as null; no fit yields null.
      GlobeCameraFit fit = CameraFitter.fit(this.points, params, maxZoom, 4);
      if (fit != null) {
         Point center = fit.center.toPoint();
         double zoom = fit.zoom;
         ContentInsets padding = params.padding;
         // EdgeInsets takes top, left, bottom, right, so the padding fields are reordered to
         // match.
         EdgeInsets insets = new EdgeInsets(padding.top, padding.left, padding.bottom, padding.right);
         // animation duration in milliseconds
         return new RouteMeasure(center, zoom, insets, 450L);
      }

      return null;
   }
}
