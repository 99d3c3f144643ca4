package unnamed;

/**
 * Exposes the initial and target states of a StateTransition. It also holds a measured size, a
 * content alignment and target sizes for the content driven by that transition.
 */
public final class ProxyStateHolder implements PairSource {
    public final StateTransition transition;
    /**
     * Observable state that starts at PackedSize2(0L).
     */
    public final BundleState measuredSize;
    /**
     * Mutable, so the alignment can change after construction.
     */
    public ContentAlignment contentAlignment;
    public final FloatHolder2 targetSizes;

    public ProxyStateHolder(StateTransition transition, ContentAlignment contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
        this.measuredSize = FlowBuilder.mutableState(new PackedSize2(0L));
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.targetSizes = new FloatHolder2();
    }

    @Override
    public final Object initialState() {
        // Reads the transition's current segment on every call, so the answer follows the
        // transition.
        return this.transition.segment().initialState();
    }

    @Override
    public final Object targetState() {
        return this.transition.segment().targetState();
    }
}
