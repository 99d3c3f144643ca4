/*
 * Listens to both an animator and a transition to manage a view's alpha and layer type around a
 * fade. On start, a view with overlapping rendering and no layer gets a hardware layer, and
 * layerChanged records that. On end the layer type goes back to 0 only if it was changed here, and
 * alpha returns to 1 unless the run was reversed. Pause saves the current alpha in a view tag and
 * resume clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norraren.android.R;

public final class ViewLayerAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public boolean layerChanged = false;
    public final View view;

    public ViewLayerAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionStart(AnimatorSet2 set2) {
    }

    @Override
    public final void onTransitionPause() {
        View _view = this.view;
        // Visibility 0 is View.VISIBLE; any other visibility stores alpha 0 instead of the actual
        // value.
        _view.setTag(R.id.transition_pause_alpha,
                Float.valueOf(_view.getVisibility() == 0 ? TransitionAlpha.IMPL.getAlpha(_view) : 0.0F));
    }

    @Override
    public final void onTransitionEnd(AnimatorSet2 set2) {

    }

    @Override
    public final void onTransitionCancel(AnimatorSet2 set2) {

    }

    @Override
    public final void onTransitionResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStop(AnimatorSet2 set2) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel only resets alpha; the onAnimationEnd that follows a cancel restores the layer
        // type.
        TransitionAlpha.setAlpha(this.view, 1.0F);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A plain end counts as a forward run, so alpha is reset to 1.
        this.onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View _view = this.view;
        // Use a hardware layer while fading views with overlapping content
        if (_view.hasOverlappingRendering() && _view.getLayerType() == 0) {
            this.layerChanged = true;
            _view.setLayerType(2, null);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        boolean layerChanged = this.layerChanged;
        View _view = this.view;
        // Type 0 is View.LAYER_TYPE_NONE; a layer the view already had when the animation started
        // is left alone.
        if (layerChanged) {
            _view.setLayerType(0, null);
        }

        if (!isReverse) {
            TransitionAlpha.setAlpha(_view, 1.0F);
            TransitionAlpha.IMPL.getClass();
        }

    }
}
