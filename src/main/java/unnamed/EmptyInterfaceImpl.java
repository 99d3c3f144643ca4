/*
 * Class with no members that implements EmptyInterface and adds no behavior.
 */
package unnamed;

public final class EmptyInterfaceImpl implements EmptyInterface {
}
