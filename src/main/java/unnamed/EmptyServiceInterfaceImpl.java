/*
 * Empty ServiceInterface2 implementation with no state or behavior of its own.
 */
package unnamed;

public final class EmptyServiceInterfaceImpl implements ServiceInterface2 {
}
