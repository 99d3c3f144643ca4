/*
 * Draws and builds paths for a repeated group of shapes. The constructor adds the copies and
 * offset animations and the repeater transform to the layer, with this object as listener. On its
 * first call, collectContents pulls every element before this one out of the content list into a
 * ShapeGroup it owns. draw and getPath then render or collect that group once per copy, each copy
 * through the repeater's matrix for its index plus the offset. content stays null until
 * collectContents runs, and getBounds, onListsChanged, draw and getPath all dereference it, so
 * that call must come first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeatedPathContent implements DrawingContent, PathContent, ContentCollector, AnimationListener, ListChangeListener {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public ShapeGroup content;
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final boolean hidden;
    public final KeyframeEvaluator copies;
    public final KeyframeEvaluator offset;
    public final TransformKeyframes repeater;

    public RepeatedPathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, RepeaterModel model) {
        this.drawable = lottieDrawable;
        this.layer = baseLayer;
        this.hidden = model.hidden;
        KeyframeEvaluator copiesAnimation = model.copies.createAnimation();
        this.copies = copiesAnimation;
        baseLayer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);
        KeyframeEvaluator offsetAnimation = ((AnimatableValue) model.offset).createAnimation();
        this.offset = offsetAnimation;
        baseLayer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);
        TransformModel transform = (TransformModel) model.transform;
        // getClass throws NullPointerException here if the model has no transform, before any
        // keyframes are built.
        transform.getClass();
        TransformKeyframes transformKeyframes = new TransformKeyframes(transform);
        this.repeater = transformKeyframes;
        transformKeyframes.addAnimationsToLayer(baseLayer);
        transformKeyframes.addListener(this);
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        this.content.setContents(list, list2);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.content.getBounds(rectF, matrix, z);
    }

    @Override
    public final void collectContents(ListIterator listIterator) {
        // Only the first call gathers contents; later calls leave the iterator alone, so
        // rescanning the list removes nothing more.
        if (this.content != null) {
            return;
        }
        // Skip back to this element, then take over every element before it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            // Each element is removed as it is taken, so the caller's list keeps only this element
            // and those after it.
            arrayList.add((ListChangeListener) listIterator.previous());
            listIterator.remove();
        }
        // Elements were collected walking backwards, so reversing restores list order; for
        // example, a list [a, b, this] gives a group [a, b].
        Collections.reverse(arrayList);
        this.content = new ShapeGroup(this.drawable, this.layer, this.hidden, arrayList, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DrawOptions options) {
        float floatValue = ((Float) this.copies.getValue()).floatValue();
        float floatValue2 = ((Float) this.offset.getValue()).floatValue();
        TransformKeyframes repeater = this.repeater;
        // Both opacities are divided by 100 to get fractions; for example, 50 becomes 0.5.
        float floatValue3 = ((Float) repeater.startOpacity.getValue()).floatValue() / 100.0f;
        float floatValue4 = ((Float) repeater.endOpacity.getValue()).floatValue() / 100.0f;
        // The copy count is truncated, and indices run from the last down to 0, so copy 0 is drawn
        // last; 3.7 gives indices 2, 1, 0, and any value below 1 draws nothing.
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            Matrix matrix2 = this.matrix;
            // The shared matrix is reset to the caller's matrix for each copy, so repeat
            // transforms do not pile up across copies.
            matrix2.set(matrix);
            float f = i2;
            // preConcat applies the repeat transform before the parent matrix, and the offset
            // shifts the copy index; copy 1 with offset 0.5 uses repeat 1.5.
            matrix2.preConcat(repeater.getMatrixForRepeat(f + floatValue2));
            // Opacity comes from MathUtils.lerp between start and end opacity at fraction index
            // over copies, then is scaled by the incoming alpha i and truncated to int; copy 2 of
            // 4 uses fraction 0.5.
            this.content.draw(canvas, matrix2, (int) (MathUtils.lerp(floatValue3, floatValue4, f / floatValue) * i), options);
        }
    }

    @Override
    public final Path getPath() {
        // The group's path is fetched once and added once per copy, each copy through its repeat
        // matrix; unlike draw, no parent matrix is applied here.
        Path path = this.content.getPath();
        Path path2 = this.path;
        // The reusable path is cleared so copies from the previous call do not remain.
        path2.reset();
        float floatValue = ((Float) this.copies.getValue()).floatValue();
        float floatValue2 = ((Float) this.offset.getValue()).floatValue();
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            Matrix matrix = this.repeater.getMatrixForRepeat(i + floatValue2);
            Matrix matrix2 = this.matrix;
            matrix2.set(matrix);
            path2.addPath(path, matrix2);
        }
        // Returns the same Path object on every call, so a caller that keeps it sees it rebuilt on
        // the next call.
        return path2;
    }
}
