/*
 * Implements EmptyContract without declaring any members of its own.
 */
package unnamed;

public final class EmptyImplementation3 implements EmptyContract {
}
