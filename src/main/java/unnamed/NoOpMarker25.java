/*
 * Empty implementation of Marker25; it declares no members of its own.
 */
package unnamed;

public final class NoOpMarker25 implements Marker25 {
}
