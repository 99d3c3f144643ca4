/*
 * Layout node whose state is built by a LazyInitializer on the first getState call and cached
 * after that. Rebinding to a new LayoutSpec creates a fresh node with the same parent and
 * container references, so its state is built again.
 */
package unnamed;

public final class LazyStateNode extends LazyLayoutNode implements LazyCallable {

    public final Object lazyState;

    public LazyStateNode(ParentNode container, Container parent, LayoutSpec value) {
        super(container, parent, value);

        this.lazyState = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 12));

    }

    @Override
    public final CallableBase rebind(LayoutSpec component) {

        return new LazyStateNode(this.parent, this.container(), component);
    }

    @Override
    public final LazyLayoutNode rebindAs(LayoutSpec component) {

        return new LazyStateNode(this.parent, this.container(), component);
    }

    @Override
    public final LazyState getState() {

        return (CallableWrapper) ((LazyValue) this.lazyState).getValue();
    }
}
