/*
 * Animation that combines two float animations into one PointF. setProgress advances both
 * animations, stores their values as x and y, then notifies listeners. getValue copies that point
 * into one result object and returns the same object every time.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFAnimation extends KeyframeAnimation {

    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;
    public final PointF pointF = new PointF();
    public final PointF result = new PointF();

    public PointFAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Brings the point in line with the x and y animations at the inherited progress before
        // first use.
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        // Copies x first and y second; callers get the same PointF instance on every call, so they
        // must copy it to keep a value.
        result.set(pointF.x, 0f);
        result.set(result.x, pointF.y);
        return result;
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float progress) {
        result.set(pointF.x, 0f);
        result.set(result.x, pointF.y);
        return result;
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // Both child animations must yield a Float, which is unboxed here.
        pointF.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());
        // Listeners are told only after the point is updated, so they read the new coordinates.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }
}
