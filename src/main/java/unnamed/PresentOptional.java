/*
 * The present case of AbstractOptional: it wraps a reference, and get and orNull both return it.
 */
package unnamed;

public final class PresentOptional extends AbstractOptional {
    private static final long serialVersionUID = 0;
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orNull() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) o;
            // Only another PresentOptional can be equal, and only when the wrapped references are
            // equal.
            return this.reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the reference's hash plus a fixed offset, so equal instances hash alike.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
