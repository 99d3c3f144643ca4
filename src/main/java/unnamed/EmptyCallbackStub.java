/*
 * A class with no members that only implements ExtendedMarker5.
 */
package unnamed;

public final class EmptyCallbackStub implements ExtendedMarker5 {
}
