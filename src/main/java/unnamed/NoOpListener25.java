/*
 * Implements VariantMarker with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpListener25 implements VariantMarker {
}
