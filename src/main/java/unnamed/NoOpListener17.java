/*
 * Empty implementation of OpaqueMarker, with no fields or methods of its own.
 */
package unnamed;

public final class NoOpListener17 implements OpaqueMarker {
}
