/*
 * Inverts a wrapped ordering by swapping the arguments to compare. Reversing again returns the
 * wrapped ordering instead of stacking another wrapper.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedOrdering extends BaseOrdering implements Serializable {

    private static final long serialVersionUID = 0;

    public final BaseOrdering original;

    public ReversedOrdering(BaseOrdering original) {
        super(0);
        this.original = original;
    }

    @Override
    public final BaseOrdering reverse2() {
        return this.original;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Swapping the arguments avoids negating the result, so a result of Integer.MIN_VALUE from
        // the wrapped ordering still flips correctly.
        return this.original.compare(right, left);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReversedOrdering) {
            return this.original.equals(((ReversedOrdering) other).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negation keeps this consistent with equals, since two equal reversals wrap equal
        // orderings and so get equal hashes.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }
}
