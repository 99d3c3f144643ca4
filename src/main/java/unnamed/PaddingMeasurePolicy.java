/*
 * Layout modifier that measures its child unchanged and, when attached and the local read from
 * LocalIconTint is true, enlarges the layout to at least the minimum touch target size, centering
 * the child in it.
 */
package unnamed;

public final class PaddingMeasurePolicy extends ModifierNode implements LocalValueConsumer, LayoutModifier {
    @Override
    public final MeasureResult measure(Paginator paginator, Measurable measurable, long j) {
        // Locals are read only while attached; a detached node applies no minimum.
        boolean enforceMinSize = isAttached();
        if (enforceMinSize) {
            enforceMinSize = ((Boolean) ParcelReader.readLocal(this, MinTouchTargetDefaults.LocalIconTint)).booleanValue();
        }
        long minSize = MinTouchTargetDefaults.MinTouchTargetSize;
        IntPair3 placeable = measurable.measure(j);
        int i = placeable.width;
        // If the child is 30 px wide and the minimum converts to 48 px, width is 48; a 60 px child
        // stays 60.
        int width = enforceMinSize ? Math.max(i, paginator.dpToPx(DpUtils.getWidth(minSize))) : i;
        int i2 = placeable.height;
        int height = enforceMinSize ? Math.max(i2, paginator.dpToPx(DpUtils.getHeight(minSize))) : i2;
        return Paginator.layout(paginator, width, height, new CenterInBoxAction(width, placeable, height));
    }
}
