/*
 * Draws an animated shape group: child contents built from the group's shape models, drawn under
 * an optional animatable transform. The group also reports the union of the children's bounds and
 * the combination of their paths. The constructor builds the children, attaches the transform and
 * lets path modifiers resolve against the child list. Draw, bounds and path all reuse the
 * transformMatrix field, so their results are only valid until the next of these calls. When alpha
 * or a color filter must apply to several children at once, draw routes them through one offscreen
 * layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawingContent, PathContent, AnimationListener {
    public final BitWriter layerPaint;
    public final LayerCompositor layerCompositor;
    public final RectF layerBounds;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final ArrayList contents;
    /**
     * Null when the shape list has no transform model; every use checks for null.
     */
    public AnimatableTransform transform;
    public final Matrix transformMatrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();
    /**
     * Filled lazily on the first getPathContents call and then reused.
     */
    public ArrayList pathContents;

    public ShapeGroup(LottieDrawable drawable, ContentContext context, ShapeGroup2 shapeGroup, LottieComposition composition) {
        // The transform is the first transform model found among the shapes, and the children come
        // from the shape models.
        this(drawable, context, shapeGroup.hidden, createContents(drawable, context, shapeGroup, composition), findTransform(shapeGroup));
    }

    public ShapeGroup(
            LottieDrawable lottieDrawable,
            ContentContext context,
            boolean hidden,
            ArrayList contents,
            AnimatableTransformData transformData) {
        this.layerPaint = new BitWriter(14, (byte) 0);
        this.layerCompositor = new LayerCompositor();
        this.layerBounds = new RectF();
        this.drawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformData != null) {
            AnimatableTransform animatableTransform = new AnimatableTransform(transformData);
            this.transform = animatableTransform;
            // Initializing against the context and setting this group as listener lets transform
            // changes reach invalidate.
            animatableTransform.initialize(context);
            this.transform.setListener(this);
        }
        ArrayList pathGroups = new ArrayList();
        // Path modifiers are collected from the last child to the first, then resolved in the
        // opposite order, which is child order.
        for (int i = contents.size() - 1; i >= 0; i--) {
            ListChangeListener content = (ListChangeListener) contents.get(i);
            if (content instanceof PathModifier) {
                pathGroups.add((PathModifier) content);
            }
        }
        for (int i = pathGroups.size() - 1; i >= 0; i--) {
            PathModifier pathGroup = (PathModifier) pathGroups.get(i);
            // Each modifier gets an iterator that starts after the last child.
            pathGroup.resolve(contents.listIterator(contents.size()));
        }
    }

    private static ArrayList createContents(
            LottieDrawable drawable, ContentContext context, ShapeGroup2 group, LottieComposition composition) {
        List shapes = group.shapes;
        ArrayList contents = new ArrayList(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            // Models that return null from toContent are dropped, so child indices need not match
            // shape indices.
            ListChangeListener content = ((ContentModel) shapes.get(i)).toContent(drawable, composition, context);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    private static AnimatableTransformData findTransform(ShapeGroup2 shapeGroup) {
        List shapes = shapeGroup.shapes;
        for (int i = 0; i < shapes.size(); i++) {
            ContentModel model = (ContentModel) shapes.get(i);
            if (model instanceof AnimatableTransformData) {
                return (AnimatableTransformData) model;
            }
        }
        return null;
    }

    @Override
    public final void invalidate() {
        // Called when the transform changes, so the drawable redraws.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list1) {
        // Each child is told what comes before it and what comes after it. For children [a, b, c],
        // c gets (list, [a, b]), b gets (list + c, [a]), and a gets (list + c + b, []).
        int size = list.size() + this.contents.size();
        ArrayList temp = new ArrayList(size);
        temp.addAll(list);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ListChangeListener content = (ListChangeListener) this.contents.get(i);
            content.onListsChanged(temp, this.contents.subList(0, i));
            temp.add(content);
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix matrix, boolean applyParents) {
        Matrix boundsMatrix = this.transformMatrix;
        // The parent matrix is copied and then preConcat applies the group's own transform before
        // it.
        boundsMatrix.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            boundsMatrix.preConcat(animatableTransform.getMatrix());
        }
        RectF contentBounds = this.childBounds;
        // The child bounds are cleared before the loop and each drawing child writes into them
        // before the union, so rect grows to cover all children.
        contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int i = this.contents.size() - 1; i >= 0; i--) {
            ListChangeListener content = (ListChangeListener) this.contents.get(i);
            if (content instanceof DrawingContent) {
                DrawingContent drawingContent = (DrawingContent) content;
                drawingContent.getBounds(contentBounds, boundsMatrix, applyParents);
                rect.union(contentBounds);
            }
        }
    }

    public final List getPathContents() {
        // The cache is built once from the contents list, which is final and is not changed by
        // this class.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ListChangeListener content = (ListChangeListener) this.contents.get(i);
                if (content instanceof PathContent) {
                    this.pathContents.add((PathContent) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ColorFilterValue colorFilterValue) {
        // A hidden group draws nothing.
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.transformMatrix;
        matrix2.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
            KeyframeAnimation keyframeAnimation = animatableTransform.opacity;
            // Alpha is scaled by opacity as a percentage; the division by 255 and multiplication
            // by 255 cancel. For example, opacity 50 and alpha 200 give 100. Without an opacity
            // animation, 100 leaves alpha unchanged.
            i = (int) ((((keyframeAnimation == null ? 100 : ((Integer) keyframeAnimation.getValue()).intValue()) / 100.0f) * i / 255.0f) * 255.0f);
        }
        // Several drawing children are composed into one offscreen layer so alpha or the filter applies to the whole group.
        boolean isLayerNeeded = (this.drawable.forceLayers && this.hasMultipleContents() && i != 255)
                || (colorFilterValue != null && this.drawable.hasMasks && this.hasMultipleContents());
        // Inside a layer the children draw fully opaque, because the layer paint applies the alpha
        // once to the whole group.
        int paintAlpha = isLayerNeeded ? 255 : i;
        LayerCompositor layerCompositor = this.layerCompositor;
        if (isLayerNeeded) {
            RectF rect = this.layerBounds;
            rect.set(0.0f, 0.0f, 0.0f, 0.0f);
            // The layer is sized to the group's bounds under the parent matrix.
            this.getBounds(rect, matrix, true);
            BitWriter paint = this.layerPaint;
            paint.alpha = i;
            if (colorFilterValue != null) {
                // A filter whose color alpha is 0 is not set on the layer paint.
                if (Color.alpha(colorFilterValue.color) > 0) {
                    paint.colorFilter = colorFilterValue;
                } else {
                    paint.colorFilter = null;
                }
                // The filter is now on the layer, so the children get none; applying it again
                // would double its effect.
                colorFilterValue = null;
            } else {
                paint.colorFilter = null;
            }
            canvas = layerCompositor.beginLayer(canvas, rect, paint);
        } else if (colorFilterValue != null) {
            // The filter is copied before its alpha is changed, so the caller's value stays as it
            // was.
            ColorFilterValue newColorFilterValue = new ColorFilterValue(colorFilterValue);
            newColorFilterValue.setAlpha(paintAlpha);
            colorFilterValue = newColorFilterValue;
        }
        // Children are drawn from last to first, so earlier children end up on top.
        for (int k = this.contents.size() - 1; k >= 0; k--) {
            Object obj = this.contents.get(k);
            if (obj instanceof DrawingContent) {
                DrawingContent content = (DrawingContent) obj;
                content.draw(canvas, matrix2, paintAlpha, colorFilterValue);
            }
        }
        if (isLayerNeeded) {
            // Ends only the layer this call began.
            layerCompositor.endLayer();
        }
    }

    public final boolean hasMultipleContents() {
        int drawingContentCount = 0;
        for (int k = 0; k < this.contents.size(); k++) {
            // Counting stops at the second drawing child, so long lists are not scanned to the
            // end.
            if (this.contents.get(k) instanceof DrawingContent && ++drawingContentCount >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.transformMatrix;
        // Only the group's own transform is applied here, not a parent matrix.
        matrix.reset();
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.set(animatableTransform.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            // A hidden group returns the cleared, empty path.
            return path;
        }
        for (int k = this.contents.size() - 1; k >= 0; k--) {
            ListChangeListener content = (ListChangeListener) this.contents.get(k);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        // The returned Path is the reused field, so the next getPath call overwrites it.
        return path;
    }
}
