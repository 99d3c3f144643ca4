/*
 * A layout modifier node whose measure step calls measureBlock with the scope, the measurable and
 * the raw long constraints wrapped in ConstraintsUtil.
 */
package unnamed;

public final class MeasureBlockModifier extends AttachableBase implements LayoutModifier {
    /**
     * This field is mutable, and measure reads it again on every call.
     */
    public SuspendFunction3 measureBlock;

    @Override
    public final MeasureResult measure(Paginator paginator, Measurable measurable, long j) {
        return (MeasureResult) this.measureBlock.invoke(paginator, measurable, new ConstraintsUtil(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
