/*
 * Measures its child into a size that the measurer computes from a spec pair built at attach time;
 * a size of zero skips the child and lays out an empty result.
 */
package unnamed;

public final class ConstraintModifier extends ModifierNode implements LayoutModifier {
    public Measurer measurer;
    public SizeSpec start;
    public SizeSpec pair;

    @Override
    public final SizeSpec transformSpec(SizeSpec spec) {
        return spec;
    }

    @Override
    public final void onAttach() {
        // pair is only built here, so measure needs onAttach to have run first; the measurement is
        // invalidated afterwards so the node remeasures with the new pair.
        this.pair = new CombinedSizeSpec(this.start, this.baseSpec);
        super.onAttach();
        FlowBuilder.nodeOf(this).invalidateMeasurement();
    }

    @Override
    public final MeasureResult measure(Paginator paginator, Measurable measurable, long constraints) {
        int size = this.measurer.measureSize(this.pair, paginator);
        if (size == 0) {
            return Paginator.layout(paginator, 0, 0, new SortKey(0));
        }
        IntPair3 placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, size, size, 3));
        return Paginator.layout(paginator, placeable.width, size, new PlaceableAction(placeable, 3));
    }
}
