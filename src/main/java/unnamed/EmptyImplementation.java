/*
 * Final class with no members that only implements ImplementationMarker.
 */
package unnamed;

public final class EmptyImplementation implements ImplementationMarker {
}
