/*
 * Keeps a view's transform properties and transition tags in step with an animator's lifecycle.
 * Pause stores a copy of the end matrix in the view's transition_transform tag and applies the
 * start values. Resume resets the view to the identity transform. End updates or clears tags
 * unless cancelled, then always clears the animation matrix and restores the start values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import com.appsflyer.R;

import java.util.WeakHashMap;

public final class TransformAnimatorListener extends AnimatorListenerAdapter {
    public final boolean applyMatrix;
    public final boolean applyTransform;
    /**
     * Set by onAnimationCancel; Android calls onAnimationEnd after a cancel, and this flag makes
     * the end skip its tag updates.
     */
    public boolean cancelled;
    public final MatrixValues endValues;
    public final Matrix parentMatrix;
    public final TransformValues startValues;
    /**
     * Reused by pause and end; the tag holds this same instance, so a later set call also changes
     * the tagged matrix.
     */
    public final Matrix tempMatrix = new Matrix();
    public final View view;

    public TransformAnimatorListener(View view, TransformValues transformValues, MatrixValues matrixValues, Matrix matrix, boolean z, boolean z2) {
        this.applyTransform = z;
        this.applyMatrix = z2;
        this.view = view;
        this.startValues = transformValues;
        this.endValues = matrixValues;
        this.parentMatrix = matrix;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        boolean z = this.cancelled;
        TransformValues transformValues = this.startValues;
        View view = this.view;
        if (!z) {
            // Only with both flags set is a copy of the parent matrix kept as the tag; otherwise
            // both transform tags are cleared.
            if (this.applyTransform && this.applyMatrix) {
                Matrix matrix = this.tempMatrix;
                matrix.set(this.parentMatrix);
                view.setTag(R.id.transition_transform, matrix);
                view.setTranslationX(transformValues.translationX);
                view.setTranslationY(transformValues.translationY);
                WeakHashMap viewMap = ViewRegistry.viewMap;
                view.setTranslationZ(transformValues.translationZ);
                view.setScaleX(transformValues.scaleX);
                view.setScaleY(transformValues.scaleY);
                view.setRotationX(transformValues.rotationX);
                view.setRotationY(transformValues.rotationY);
                view.setRotation(transformValues.rotation);
            } else {
                view.setTag(R.id.transition_transform, null);
                view.setTag(R.id.parent_matrix, null);
            }
        }
        // Runs whether or not the animation was cancelled: the animation matrix is dropped and the
        // view returns to the start translation, scale and rotation.
        ViewMatrixHelper.impl.setAnimationMatrix(view, null);
        view.setTranslationX(transformValues.translationX);
        view.setTranslationY(transformValues.translationY);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        view.setTranslationZ(transformValues.translationZ);
        view.setScaleX(transformValues.scaleX);
        view.setScaleY(transformValues.scaleY);
        view.setRotationX(transformValues.rotationX);
        view.setRotationY(transformValues.rotationY);
        view.setRotation(transformValues.rotation);
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // The end matrix is copied into the shared temp matrix before tagging, so the tag does not
        // alias endValues.
        Matrix matrix = this.endValues.matrix;
        Matrix matrix2 = this.tempMatrix;
        matrix2.set(matrix);
        View view = this.view;
        view.setTag(R.id.transition_transform, matrix2);
        TransformValues transformValues = this.startValues;
        view.setTranslationX(transformValues.translationX);
        view.setTranslationY(transformValues.translationY);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        view.setTranslationZ(transformValues.translationZ);
        view.setScaleX(transformValues.scaleX);
        view.setScaleY(transformValues.scaleY);
        view.setRotationX(transformValues.rotationX);
        view.setRotationY(transformValues.rotationY);
        view.setRotation(transformValues.rotation);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.view;
        // Identity values: translations 0, scales 1 and rotations 0.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        WeakHashMap viewMap = ViewRegistry.viewMap;
        view.setTranslationZ(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation(0.0f);
    }
}
