/*
 * Node contract: visitor dispatch with extra data, copying, a name, and a withDefaults variant.
 */
package unnamed;

public interface ScopedNode extends HasAnnotations {
    Object accept(ScopedNodeVisitor visitor, Object data);

    ScopedNode copy();

    SourceElement getName();

    ScopedNode withDefaults();
}
