/*
 * Layout modifier that either passes measured content through at its own size or collapses it to 0
 * by 0, depending on a flag fixed at construction. Both equals and hashCode depend only on that
 * flag, so two instances with the same flag are interchangeable.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class ConditionalSizeModifier extends InspectableModifier implements MeasuringModifier {
    public final boolean enabled;

    // When disabled the content is still measured but laid out at zero size.
    @Override
    public final MeasureOutcome measure(Paginator scope, Measurable measurable, long l) {
        MeasuredItem placeable = measurable.measure(l);
        if (!this.enabled) {
            return Paginator.layout(scope, 0, 0, new PlacementBlock(14));
        }
        int n = placeable.width;
        int n2 = placeable.height;
        // When enabled, the reported size is exactly the placeable's: a 120 by 40 child stays 120
        // by 40.
        return Paginator.layout(scope, n, n2, new PlaceItemBlock(placeable, 11));
    }

    public final boolean equals(Object object) {
        ConditionalSizeModifier other = object instanceof ConditionalSizeModifier ? (ConditionalSizeModifier)object : null;
        if (other == null) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public ConditionalSizeModifier(boolean bl) {
        super(InspectorDefaults.NO_INFO);
        this.enabled = bl;
    }
}
