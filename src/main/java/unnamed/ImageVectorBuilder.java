/*
 * Collects the settings for a vector image and a stack of open group parameters, then turns them
 * into one LayerStyleParams. addPath puts paths into whichever group is on top of the stack. build
 * folds every nested group into its parent, wraps the root as a VectorGroup and bundles it with
 * the size, viewport, tint, blend mode and mirroring settings. Each instance is single use: the
 * consumed flag is set by build, and later addPath or build calls go to Checks.fail.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int blendMode;
    public final boolean autoMirror;
    // Stack of open groups; the first entry is the root.
    public final ArrayList groups;
    public final VectorGroupParams root;
    /**
     * Set to true only at the end of build, and checked at the start of addPath and build.
     */
    public boolean consumed;

    /**
     * Bits in i2 choose defaults over the arguments: 1 gives an empty name, 32 the
     * ColorValue.DEFAULT tint, 64 blend mode 5 and 128 no auto-mirroring. For example, i2 = 33
     * gives an empty name and the default tint, and the other values come from the arguments.
     */
    public ImageVectorBuilder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z, int i2) {
        long j2 = (i2 & 32) != 0 ? ColorValue.DEFAULT : j;
        str = (i2 & 1) != 0 ? "" : str;
        i = (i2 & 64) != 0 ? 5 : i;
        z = (i2 & 128) != 0 ? false : z;
        this.name = str;
        this.width = f;
        this.height = f2;
        this.viewportWidth = f3;
        this.viewportHeight = f4;
        this.tintColor = j2;
        this.blendMode = i;
        this.autoMirror = z;
        this.groups = new ArrayList();
        VectorGroupParams groupParams = new VectorGroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = groupParams;
        // The root is kept in its own field and also pushed as the first stack entry, so build can
        // wrap it after every nested group has been folded into it.
        this.groups.add(groupParams);
    }

    /**
     * Appends a new path, built from the given node list and solid fill, to the children of the
     * innermost open group (the stack's last entry). Every other path setting is a fixed constant.
     */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, SolidColor solidColor, int i) {
        if (imageVectorBuilder.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        VectorGroupParams groupParams = (VectorGroupParams) StringBuilderHelpers.getFromEnd(1, imageVectorBuilder.groups);
        VectorPath vectorPath = new VectorPath("", arrayList, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, i, 1.0f, 0.0f, 1.0f, 0.0f);
        groupParams.children.add(vectorPath);
    }

    public final LayerStyleParams build() {
        if (this.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Pops groups until only the root is left, adding each one as a VectorGroup child of the
        // group below it. The stack [root, A, B] makes B a child of A, then A (now holding B) a
        // child of root.
        while (this.groups.size() > 1) {
            if (this.consumed) {
                Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            VectorGroupParams popped = (VectorGroupParams) CollectionHelpers.removeFromEnd(1, this.groups);
            ((VectorGroupParams) StringBuilderHelpers.getFromEnd(1, this.groups)).children.add(new VectorGroup(popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY, popped.translationX, popped.translationY, popped.clipPathData, popped.children));
        }
        VectorGroupParams rootParams = this.root;
        // The root is converted last, once every nested group has been attached to its children.
        VectorGroup rootGroup = new VectorGroup(rootParams.name, rootParams.rotation, rootParams.pivotX, rootParams.pivotY, rootParams.scaleX, rootParams.scaleY, rootParams.translationX, rootParams.translationY, rootParams.clipPathData, rootParams.children);
        int i = this.blendMode;
        boolean z = this.autoMirror;
        LayerStyleParams layerStyleParams = new LayerStyleParams(this.name, this.width, this.height, this.viewportWidth, this.viewportHeight, rootGroup, this.tintColor, i, z);
        // consumed is set only after the result is built, so this call returns normally and later
        // calls fail the check.
        this.consumed = true;
        return layerStyleParams;
    }
}
