/*
 * Implements SubInterface without adding any fields or methods of its own.
 */
package unnamed;

public final class SubInterfaceImpl implements SubInterface {
}
