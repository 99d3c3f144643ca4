/*
 * Implements VariantMarker while adding no fields or methods of its own.
 */
package unnamed;

public final class NoOpMarker implements VariantMarker {
}
