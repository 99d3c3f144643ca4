/*
 * Supplies layout parent data that sets a child's cross-axis alignment from the stored horizontal
 * bias.
 */
package unnamed;

public final class ContentRenderer4 extends AttachableBase implements Resolver3 {

    public HorizontalBias alignment;

    @Override
    public final Object update(DensityConversions density, Object childSemantics) {
        LayoutParentData parentData;
        // Reuses incoming parent data when it is a LayoutParentData, so its other fields are kept;
        // any other value, or null, gets a fresh object.
        if (childSemantics instanceof LayoutParentData) {
            parentData = (LayoutParentData) childSemantics;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        HorizontalBias alignment = this.alignment;
        parentData.crossAxisAlignment = new HorizontalCrossAxisAlignment(alignment);
        return parentData;
    }
}
