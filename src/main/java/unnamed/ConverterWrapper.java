/*
 * Adapts one of two reader types to the tooling base class, picking by the kind code given at
 * construction. Kind 0 treats target as a ResolvingReader that resolves keys through its resolver
 * field; any other kind treats it as a DirectReader that resolves them itself.
 */
package unnamed;

public final class ConverterWrapper extends androidx.compose.runtime.tooling.a {
    public final int kind;
    public final Object target;

    public ConverterWrapper(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int c(NodeKey key) {
        switch (this.kind) {
            case 0:
                // The key is mapped with FlowBuilder.keyOf, resolved, then read; the cast throws
                // if target does not match the kind code.
                return ((ResolvingReader)this.target).read(((ResolvingReader)this.target).resolver.resolve(FlowBuilder.keyOf(key)));
            default:
                return ((DirectReader)this.target).read(((DirectReader)this.target).resolve(FlowBuilder.keyOf(key)));
        }
    }

    @Override
    public final NodeUpdate e(NodeKey key) {
        // Both branches apply the resolved key only for its effect and always return null.
        switch (this.kind) {
            case 0:
                ((ResolvingReader)this.target).resolver.apply(((ResolvingReader)this.target).resolver.resolve(FlowBuilder.keyOf(key)));
                return null;
            default:
                ((DirectReader)this.target).apply(((DirectReader)this.target).resolve(FlowBuilder.keyOf(key)));
                return null;
        }
    }
}
