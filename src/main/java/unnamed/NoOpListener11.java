/*
 * An empty, final VariantMarker implementation with no members.
 */
package unnamed;

public final class NoOpListener11 implements VariantMarker {}
