/*
 * Interpolates animation values between a start and an end value by a fraction, acting as an
 * Android TypeEvaluator. The type chosen at construction sets the mode: 0 blends map points, and
 * any other value blends Double numbers.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;

public final class AnimationEvaluator implements TypeEvaluator {
    public final int type;

    public AnimationEvaluator(int type) {
        this.type = type;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch(this.type) {
            case 0: {
                Point start = (Point)startValue;
                Point end = (Point)endValue;
                double startLongitude = start.longitude();
                double longitude = (end.longitude() - start.longitude()) * ((double)fraction) + startLongitude;
                double startLatitude = start.latitude();
                double latitude = (end.latitude() - start.latitude()) * ((double)fraction) + startLatitude;
                // Altitude is blended only when both points carry one; otherwise the result is a
                // 2D point. Example: longitude 10 to 20 at fraction 0.25 gives 10 + 10 * 0.25 =
                // 12.5.
                return start.hasAltitude() && end.hasAltitude() ? Point.fromLngLat(longitude, latitude, start.altitude() + (end.altitude() - start.altitude()) * ((double)fraction)) : Point.fromLngLat(longitude, latitude);
            }
            default: {
                Double startNumber = (Double)startValue;
                Double endNumber = (Double)endValue;
                return startNumber + (endNumber - startNumber) * ((double)fraction);
            }
        }
    }
}
