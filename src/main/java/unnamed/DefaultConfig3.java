/*
 * Stateless class with no members that implements EmptyInterface.
 */
package unnamed;

public final class DefaultConfig3 implements EmptyInterface {
}
