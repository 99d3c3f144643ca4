/*
 * Group node of a vector drawing tree. It holds child nodes, a transform built from pivot,
 * translation, rotation and scale, an optional clip path, and a record of whether every child's
 * fill and stroke share one solid colour. draw rebuilds the matrix and clip path lazily, based on
 * dirty flags, then draws all children under that transform and clip and restores the canvas in a
 * finally block. insertChild places a child, updates the colour uniformity, attaches this group's
 * invalidator to the child, and requests a redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VectorGroup extends VectorNode {
    public Function1 invalidateListener;
    /**
     * Stays true only while every painter merged so far is a SolidColor with the same RGB. Once it
     * is false, fillColor is reset to ColorValue.Unspecified.
     */
    public boolean isUniform;
    /**
     * Allocated on the first draw that needs it, then reset and reused.
     */
    public float[] matrix;
    public final ArrayList children = new ArrayList();
    public long fillColor = ColorValue.Unspecified;
    public List clipPathData = AppDefaults.DEFAULT_CONFIG;
    /**
     * Both dirty flags start true, so the first draw builds the matrix and the clip path.
     */
    public boolean clipPathChanged = true;
    public final InvalidateListener invalidator = new InvalidateListener(this, 13);
    public String name = "";
    public boolean matrixDirty = true;

    public PathClipHolder layerPaint;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;

    /**
     * Scale starts at 1 and every other transform field at 0, so the first matrix is the identity.
     */
    public VectorGroup() {
        this.isUniform = true;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    @Override
    public final void draw(VectorDrawScope drawScope) {
        // Rebuild the local transform only when a transform property changed
        if (this.matrixDirty) {
            // Reuses the existing array when there is one, to avoid allocating on every transform
            // change.
            float[] transform = this.matrix;
            if (transform == null) {
                transform = MatrixUtils.identity();
                this.matrix = transform;
            } else {
                MatrixUtils.reset(transform);
            }
            // The order is translate by translation plus pivot, rotate, scale, then translate back
            // by the pivot, so rotation and scale act around the pivot. Example: pivot (10,10),
            // scale 2, no translation or rotation maps (12,10) to (14,10).
            MatrixUtils.translate(transform, this.translationX + this.pivotX, this.translationY + this.pivotY);
            MatrixUtils.rotate(transform, this.rotation);
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            // Scaling in place multiplies the first four entries by scaleX and the next four by
            // scaleY. Entries 8 to 11 are multiplied by 1, so that row stays the same.
            if (transform.length >= 16) {
                transform[0] = transform[0] * scaleX;
                transform[1] = transform[1] * scaleX;
                transform[2] = transform[2] * scaleX;
                transform[3] = transform[3] * scaleX;
                transform[4] = transform[4] * scaleY;
                transform[5] = transform[5] * scaleY;
                transform[6] = transform[6] * scaleY;
                transform[7] = transform[7] * scaleY;
                transform[8] = transform[8] * 1.0f;
                transform[9] = transform[9] * 1.0f;
                transform[10] = transform[10] * 1.0f;
                transform[11] = transform[11] * 1.0f;
            }
            MatrixUtils.translate(transform, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        if (this.clipPathChanged) {
            // With empty clip data the path wrapper is not rebuilt. draw also skips clipping in
            // that case.
            if (!this.clipPathData.isEmpty()) {
                PathClipHolder pathWrapper = this.layerPaint;
                if (pathWrapper == null) {
                    pathWrapper = PathHelper.createPathWrapper();
                    this.layerPaint = pathWrapper;
                }
                SizeModifiers.applyPathData(this.clipPathData, pathWrapper);
            }
            this.clipPathChanged = false;
        }
        RegionBuckets androidCanvasDrawContext = drawScope.getDrawContext();
        // The returned save count is kept so the finally block can restore the canvas to this
        // exact depth, even if a child's draw throws.
        long saveCount = androidCanvasDrawContext.save();
        androidCanvasDrawContext.getTransform().pushTransform();
        try {
            // The matrix and clip are applied to the context stored in the draw context's holder.
            RegionBuckets innerContext = (RegionBuckets) ((ContextHolder) androidCanvasDrawContext.holder).value;
            float[] currentMatrix = this.matrix;
            if (currentMatrix != null) {
                innerContext.getTransform().concat(currentMatrix);
            }
            PathClipHolder pathWrapper2 = this.layerPaint;
            if (!this.clipPathData.isEmpty() && pathWrapper2 != null) {
                innerContext.getTransform().clipPath(pathWrapper2, 1);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((VectorNode) arrayList.get(i)).draw(drawScope);
            }
        } finally {
            StringBuilderHelpers.resetAndSeek(androidCanvasDrawContext, saveCount);
        }
    }

    @Override
    public final Function1 getInvalidateListener() {
        return this.invalidateListener;
    }

    @Override
    public final void setInvalidateListener(InvalidateListener invalidateListener) {
        this.invalidateListener = invalidateListener;
    }

    /**
     * An index inside the list replaces the child already there. Any larger index appends at the
     * end, so index 5 on a two-child group lands at position 2.
     */
    public final void insertChild(int index, VectorNode instance) {
        ArrayList arrayList = this.children;
        if (index < arrayList.size()) {
            arrayList.set(index, instance);
        } else {
            arrayList.add(instance);
        }
        checkUniformity(instance);
        instance.setInvalidateListener(this.invalidator);
        invalidate();
    }

    /**
     * A colour of 16 is ignored. If the stored colour is 16, the new colour is adopted. Otherwise
     * only red, green and blue are compared, so two colours that differ only in alpha still count
     * as uniform.
     */
    public final void mergeFillColor(long color) {
        if (this.isUniform) {
            if (color != 16) {
                long j = this.fillColor;
                if (j == 16) {
                    this.fillColor = color;
                    return;
                }
                EmptyList defaultConfig = AppDefaults.DEFAULT_CONFIG;
                if (ColorValue.red(j) != ColorValue.red(color) || ColorValue.green(j) != ColorValue.green(color) || ColorValue.blue(j) != ColorValue.blue(color)) {
                    this.isUniform = false;
                    this.fillColor = ColorValue.Unspecified;
                }
            }
        }
    }

    /**
     * For a path, the fill is checked and then the stroke. A null painter is skipped, a SolidColor
     * is merged, and any other painter ends uniformity. A child group passes on its colour only if
     * both groups are still uniform. Other node types leave the state unchanged.
     */
    public final void checkUniformity(VectorNode instance) {
        if (instance instanceof VectorPath) {
            VectorPath vectorPath = (VectorPath) instance;
            Painter painter = vectorPath.fill;
            if (this.isUniform && painter != null) {
                if (painter instanceof SolidColor) {
                    mergeFillColor(((SolidColor) painter).value);
                } else {
                    this.isUniform = false;
                    this.fillColor = ColorValue.Unspecified;
                }
            }
            Painter painter2 = vectorPath.stroke;
            if (this.isUniform && painter2 != null) {
                if (painter2 instanceof SolidColor) {
                    mergeFillColor(((SolidColor) painter2).value);
                    return;
                } else {
                    this.isUniform = false;
                    this.fillColor = ColorValue.Unspecified;
                    return;
                }
            }
            return;
        }
        if (instance instanceof VectorGroup) {
            VectorGroup vectorGroup = (VectorGroup) instance;
            if (vectorGroup.isUniform && this.isUniform) {
                mergeFillColor(vectorGroup.fillColor);
            } else {
                this.isUniform = false;
                this.fillColor = ColorValue.Unspecified;
            }
        }
    }

    /**
     * Lists the group name, then each child's own text, with each child prefixed by a tab and
     * ended by a newline.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) arrayList.get(i);
            sb.append("\t");
            sb.append(vectorNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
