/*
 * Immutable pairing of a payload target with a display label, readable either through its public
 * final fields or through the two getters.
 */
package unnamed;

public final class AirportLink implements NavigationTarget {
    public final PayloadData target;
    public final String label;

    public AirportLink(PayloadData target, String label) {
        this.target = target;
        this.label = label;
    }

    public final PayloadData getTarget() {
        return target;
    }

    public final String getLabel() {
        return label;
    }
}
