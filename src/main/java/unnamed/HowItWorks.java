/*
 * A feature list item with the fixed id "how_it_works". Its equality, hash and string form depend
 * only on the enabled flag.
 */
package unnamed;

public final class HowItWorks implements FeatureItem {

    public final boolean enabled;

    public HowItWorks(final boolean isServiceEnabled) {
        this.enabled = isServiceEnabled;
    }

    @Override
    public final String getId() {
        return "how_it_works";
    }

    @Override
    public final boolean equals(final Object v) {
        // Two instances are equal when their enabled values match, so changing the flag makes a
        // different item.
        return this == v || (v instanceof HowItWorks &&
                this.enabled == ((HowItWorks) v).enabled
        );
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "HowItWorks(enabled=" + this.enabled + ")";
    }
}
