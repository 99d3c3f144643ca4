/*
 * Measures a child inside padding that comes from an inset provider and is resolved for the layout
 * direction. The four insets are checked and converted to pixels. They are subtracted from the
 * incoming constraints for the child, then added back to the child's size to pick this node's
 * size.
 */
package unnamed;

public final class PaddingNode extends AttachableBase implements LayoutModifier {
    public InsetProvider paddingValues;

    @Override
    public final MeasureResult measure(Paginator scope, Measurable measurable, long constraints) {
        float leading = this.paddingValues.measureLeading(scope.getLayoutDirection());
        float trailingInset = this.paddingValues.getTrailingInset();
        float trailing = this.paddingValues.measureTrailing(scope.getLayoutDirection());
        float leadingInset = this.paddingValues.getLeadingInset();
        float zero = 0;
        // The non-short-circuit & evaluates all four comparisons; any negative inset calls
        // Preconditions.require with the message.
        boolean nonNegative = DpValues.compare(leading, zero) >= 0 & DpValues.compare(trailingInset, zero) >= 0 & DpValues.compare(trailing, zero) >= 0 & DpValues.compare(leadingInset, zero) >= 0;
        if (!nonNegative) {
            Preconditions.require("Padding must be non-negative");
        }

        int leadingPx = scope.dpToRoundedPx(leading);
        // Example: 8 dp on each side at 2 px per dp gives 16 + 16 = 32 px. The child then sees
        // constraints offset by -32, and this node's width is the child width plus 32, passed
        // through fixedWidth with the original constraints.
        int horizontal = scope.dpToRoundedPx(trailing) + leadingPx;
        int trailingInsetPx = scope.dpToRoundedPx(trailingInset);
        int vertical = scope.dpToRoundedPx(leadingInset) + trailingInsetPx;
        IntPair3 placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        int width = ConstraintsFactory.fixedWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsFactory.fixedHeight(placeable.height + vertical, constraints);
        PlacementBlock placement = new PlacementBlock(placeable, leadingPx, trailingInsetPx, 1);
        return Paginator.layout(scope, width, height, placement);
    }
}
