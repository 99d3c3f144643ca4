/*
 * Base for layout modifiers that measure their single child against a size that subclasses compute
 * from the incoming constraints. measure asks computeSize for new constraints, optionally combines
 * them with the incoming ones, measures the child, and lays it out at the child's own size.
 * Intrinsic size queries pass straight through to the child unchanged.
 */
package unnamed;

public abstract class IntrinsicSizeModifier extends ModifierNode implements LayoutNodeModifier {

    public abstract long computeSize(Measurable measurable, long j);

    public abstract boolean enforcesIntrinsics();

    @Override
    public final MeasureResult measure(Paginator paginator, Measurable measurable, long j) {
        long computeSize = computeSize(measurable, j);
        // When enforcesIntrinsics is true, the computed constraints go through
        // ConstraintMath.constrain together with the incoming constraints j; otherwise the child
        // is measured with the computed value alone.
        MeasuredSize placeable = measurable.measure(enforcesIntrinsics() ? ConstraintMath.constrain(j, computeSize) : computeSize);
        return Paginator.layout(paginator, placeable.width, placeable.height, new PlacementLambda(placeable, 6));
    }

    @Override
    public int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int i) {
        return indexMapper.minIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int i) {
        return indexMapper.minIntrinsicWidth(i);
    }

    @Override
    public int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int i) {
        return indexMapper.maxIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, IndexMapper indexMapper, int i) {
        return indexMapper.maxIntrinsicWidth(i);
    }
}
