/*
 * Subinterface of Step that declares no methods of its own.
 */
package unnamed;

public interface SuspendableStep extends Step {
}
