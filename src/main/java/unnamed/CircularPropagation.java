/*
 * Computes a transition start delay for a view from its distance to the transition's epicenter,
 * scaled by the diagonal of the scene root. When no epicenter is set, the scene root's on-screen
 * center plus its translation is used instead. The sign of the delay depends on visibility: it
 * stays negative unless end values exist and the view was not visible at the start, in which case
 * it turns positive and the end position is measured.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class CircularPropagation extends VisibilityPropagation {

    @Override
    public final long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        // With neither start nor end values there is no position to measure, so the delay is 0.
        if (startValues == null && endValues == null) {
            return 0L;
        }
        int direction = -1;
        TransitionValues values = startValues;
        if (endValues != null) {
            Integer v;
            int visibility;
            if (startValues != null && (v = (Integer) startValues.values.get("android:visibilityPropagation:visibility")) != null) {
                visibility = v;
            } else {
                // A missing start visibility is treated as 8, which is View.GONE, so the view
                // counts as not visible at the start.
                visibility = 8;
            }
            // 0 is View.VISIBLE; any other start visibility flips the delay positive and switches
            // measurement to the end values.
            if (visibility != 0) {
                direction = 1;
                values = endValues;
            }
        }
        int viewCenterX = getViewCoordinate(values, 0);
        int viewCenterY = getViewCoordinate(values, 1);

        Rect epicenter = transition.getEpicenter();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            int[] coordinates = new int[2];
            viewGroup.getLocationOnScreen(coordinates);
            // The half size is computed in int arithmetic before the screen offset is added, so
            // odd widths round down by half a pixel.
            float halfWidth = viewGroup.getWidth() / 2 + coordinates[0];
            epicenterX = Math.round(viewGroup.getTranslationX() + halfWidth);
            float halfHeight = viewGroup.getHeight() / 2 + coordinates[1];
            epicenterY = Math.round(viewGroup.getTranslationY() + halfHeight);
        }

        float screenX = (float) epicenterX - viewCenterX;
        float screenY = (float) epicenterY - viewCenterY;
        float centerDistance = (float) Math.sqrt(screenY * screenY + screenX * screenX);
        float viewWidth = (float) viewGroup.getWidth() - 0.0F;
        float viewHeight = (float) viewGroup.getHeight() - 0.0F;
        float farDistance = (float) Math.sqrt(viewHeight * viewHeight + viewWidth * viewWidth);

        // Ratio of the view's distance from the epicenter to the scene root's diagonal; a view
        // sitting on the epicenter gets 0.
        float fraction = centerDistance / farDistance;

        long duration = transition.getDuration();
        // A negative duration falls back to 300. Example: duration 300, direction 1, fraction 0.5
        // gives 300 / 3 * 0.5 = 50; with direction -1 the result is -50.
        return Math.round(((float) ((duration < 0L ? 300L : duration) * direction) / 3.0F) * fraction);
    }
}
