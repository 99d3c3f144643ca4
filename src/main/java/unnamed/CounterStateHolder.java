/*
 * Holds one BundleState, made by FlowBuilder.create from a PackedSize2 wrapping 0L.
 */
package unnamed;

public final class CounterStateHolder implements CounterStateSource {
    public final BundleState state;

    public CounterStateHolder() {
        this.state = FlowBuilder.create(new PackedSize2(0L));
    }
}
