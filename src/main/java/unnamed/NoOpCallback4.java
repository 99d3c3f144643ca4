/*
 * VariantMarker implementation with no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback4 implements VariantMarker {
}
