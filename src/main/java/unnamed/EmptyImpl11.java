/*
 * Stateless TypeMarker implementation with no members of its own.
 */
package unnamed;

public final class EmptyImpl11 implements TypeMarker {
}
