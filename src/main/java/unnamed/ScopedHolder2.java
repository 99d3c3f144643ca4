/*
 * BaseHandle subclass that only keeps the FlowSink given at construction as its owner.
 */
package unnamed;

public final class ScopedHolder2 extends BaseHandle {
    public final FlowSink owner;

    public ScopedHolder2(FlowSink owner) {
        this.owner = owner;
    }
}
