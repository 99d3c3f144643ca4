/*
 * An empty class that implements VariantMarker and adds nothing of its own.
 */
package unnamed;

public final class NoOpImpl5 implements VariantMarker {
}
