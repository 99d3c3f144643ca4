/*
 * Stateless class whose only role is implementing the SecondaryMarker interface.
 */
package unnamed;

public final class EmptySecondaryMarker implements SecondaryMarker {
}
