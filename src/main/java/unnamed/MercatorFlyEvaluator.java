/*
 * TypeEvaluator for a map camera animation that turns an animation fraction into a geographic
 * Point. The fraction is mapped to a progress value along the flight, the position is interpolated
 * linearly between the fixed start and end Mercator coordinates, and the result is unprojected
 * through the camera's projection at a constant altitude. All shaping parameters are fixed at
 * construction.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MercatorCoordinate;

public final class MercatorFlyEvaluator implements TypeEvaluator {
    public final MapCamera camera;
    public final double distance;
    public final MercatorCoordinate endPoint;
    public final double altitude;
    public final boolean straight;
    public final MercatorCoordinate startPoint;
    public final double curvature;
    public final double scale;
    public final double pitch;

    public MercatorFlyEvaluator(MapCamera camera, double distance, MercatorCoordinate startPoint, MercatorCoordinate endPoint, double altitude, boolean straight, double scale, double curvature, double pitch) {
        this.camera = camera;
        this.distance = distance;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.altitude = altitude;
        this.straight = straight;
        this.scale = scale;
        this.curvature = curvature;
        this.pitch = pitch;
    }

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        Point startPointValue = (Point) startValue;
        Point endPointValue = (Point) endValue;
        // A NaN fraction is treated as the start of the animation.
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        double traveled = f * this.distance;
        double progress;
        // Fraction exactly 1 forces progress 1, so the last frame lands exactly on the end
        // coordinate.
        if (f == 1.0f) {
            progress = 1.0d;
        } else if (this.straight) {
            progress = 0.0d;
        } else {
            // At traveled = 0, tanh(c) times cosh(c) equals sinh(c), so the bracket is zero and
            // progress starts at 0; it then grows with traveled.
            double curvature = this.curvature;
            double cosh = Math.cosh(curvature);
            // Share of the way covered along the fly-to curve
            progress = (Math.tanh((1.42d * traveled) + curvature) * cosh - Math.sinh(curvature)) * this.scale / 2.0164d / this.pitch;
        }
        MercatorCoordinate start = this.startPoint;
        double x = start.getX();
        MercatorCoordinate end = this.endPoint;
        // Linear interpolation in Mercator space: progress 0.5 puts x and y halfway between start
        // and end.
        double interpolatedX = (end.getX() - start.getX()) * progress + x;
        double y = start.getY();
        double interpolatedY = (end.getY() - start.getY()) * progress + y;
        MercatorCoordinate coordinate = new MercatorCoordinate(interpolatedX, interpolatedY);
        // Altitude is the same for every frame.
        return this.camera.projection.unproject(coordinate, this.altitude);
    }
}
