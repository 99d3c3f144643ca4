/*
 * Implements EmptyInterface without declaring any fields or methods of its own.
 */
package unnamed;

public final class EmptyInterfaceImpl2 implements EmptyInterface {
}
