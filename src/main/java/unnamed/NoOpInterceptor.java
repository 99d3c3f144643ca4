/*
 * Empty class implementing OpaqueMarker; it adds no members of its own.
 */
package unnamed;

public final class NoOpInterceptor implements OpaqueMarker {
}
