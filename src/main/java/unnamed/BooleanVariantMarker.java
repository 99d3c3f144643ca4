/*
 * VariantMarker carrying a single immutable boolean, set at construction.
 */
package unnamed;

public final class BooleanVariantMarker implements VariantMarker {
    public final boolean enabled;

    public BooleanVariantMarker(boolean enabled) {
        this.enabled = enabled;
    }
}
