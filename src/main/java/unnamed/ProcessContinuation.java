/*
 * Suspended state for RegionBuckets.process, with font as a saved value. invokeSuspend records the
 * result, sets label's top bit and calls owner.process again with this object.
 */
package unnamed;

public final class ProcessContinuation extends ContextualContinuation {
    public final RegionBuckets owner;
    public FontKey font;
    public int label;
    public Object result;

    public ProcessContinuation(RegionBuckets owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
