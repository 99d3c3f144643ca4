/*
 * Empty implementation of VariantMarker with no state or behavior.
 */
package unnamed;

public final class EmptyListenerImpl implements VariantMarker {
}
