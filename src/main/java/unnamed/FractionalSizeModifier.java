/*
 * Scales optional minimum and maximum sizes by a fraction and measures the child under the
 * resulting constraints, falling back to the incoming constraints for any bound left unset.
 */
package unnamed;

public final class FractionalSizeModifier extends AttachableBase implements LayoutModifier {
    public ValueHolder14 minSize;
    public ValueHolder14 maxSize;
    public float fraction;

    @Override
    public final MeasureResult measure(Paginator receiver, Measurable measurable, long constraints) {
        // Integer.MAX_VALUE marks a size that is not set
        int maxWidth = 2147483647;
        // For example, minSize 200 with fraction 0.5 gives 100; a null holder or a stored
        // MAX_VALUE leaves MAX_VALUE, which the next lines replace with the incoming bound.
        int minWidthValue = this.minSize != null && ((Number)this.minSize.getValue()).intValue() != maxWidth ? Math.round(((Number)this.minSize.getValue()).floatValue() * this.fraction) : maxWidth;
        int maxWidthValue = this.maxSize != null && ((Number)this.maxSize.getValue()).intValue() != maxWidth ? Math.round(((Number)this.maxSize.getValue()).floatValue() * this.fraction) : maxWidth;
        int minWidth = minWidthValue != maxWidth ? minWidthValue : ConstraintsUtil.k(constraints);
        int maxWidthResolved = maxWidthValue != maxWidth ? maxWidthValue : ConstraintsUtil.j(constraints);
        // The height bounds reuse the same scaled minimum and maximum as the width, so a set size
        // constrains both axes equally.
        int minHeight = minWidthValue != maxWidth ? minWidthValue : ConstraintsUtil.i(constraints);
        int maxHeight = maxWidthValue != maxWidth ? maxWidthValue : ConstraintsUtil.h(constraints);
        long adjustedConstraints = ConstraintsFactory.a(minWidth, minHeight, maxWidthResolved, maxHeight);
        IntPair3 placeable = measurable.z(adjustedConstraints);
        return Paginator.b0(receiver, placeable.a, placeable.b, new MeasureBlock(placeable, 7));
    }
}
