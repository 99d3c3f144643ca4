/*
 * Node view whose default result is the shared empty instance. The three-argument constructor
 * ignores its flags and behaves exactly like the two-argument one.
 */
package unnamed;

public final class DefaultNodeView extends NodeViewBase {
    public DefaultNodeView(NodeHost host, NodeDelegate delegate) {
        super(host, delegate);
    }

    @Override
    public final NodeResult defaultResult() {
        return EmptySetsHolder.INSTANCE;
    }

    public DefaultNodeView(NodeHost host, NodeDelegate delegate, int flags) {
        super(host, delegate);
    }

}
