/*
 * Declares a single accessor, getFlow, that returns a VisibilityMode.
 */
package unnamed;

public interface FlowProvider {
    VisibilityMode getFlow();
}
