/*
 * Factory that builds a NodeView from a screen context and view options.
 */
package unnamed;

public interface NodeFactory {
    NodeView create(ScreenContext screenContext, ViewOptions viewOptions);
}
