/*
 * VariantMarker implementation that declares no fields or methods.
 */
package unnamed;

public final class EmptyTripHolder implements VariantMarker {
}
