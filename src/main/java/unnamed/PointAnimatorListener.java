/*
 * Animates Mapbox Points with KeyUtil.pointEvaluator. Each applied value goes to the attached
 * target, and then onComplete.onUpdated is called.
 */
package unnamed;

import com.mapbox.geojson.Point;

public final class PointAnimatorListener extends AnimatorBase {
    public final AnimationCallback onComplete;

    public PointAnimatorListener(AnimationCallback onComplete) {
        super(KeyUtil.pointEvaluator);
        this.onComplete = onComplete;
    }

    @Override
    public final void applyValue(Object value, float fraction) {
        Point point = (Point)value;
        PointTarget target = this.target;
        // With no target attached, the point is dropped, but onUpdated still runs.
        if(target != null) {
            target.setPoint(point);
        }
        this.onComplete.onUpdated();
    }
}
