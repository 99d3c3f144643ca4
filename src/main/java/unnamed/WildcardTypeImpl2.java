/*
 * Implements java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound; whenever a lower bound is present, the upper bound is Object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
        // Two shapes are accepted: one upper bound and no lower bound, as in ? extends T, or an
        // upper bound of Object.class with one lower bound, as in ? super T. Any other shape
        // throws IllegalArgumentException, and a null bound fails requireNonNull.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length != 1) {
            Objects.requireNonNull(upperBounds[0]);
            yh4.k(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
            return;
        }
        Objects.requireNonNull(lowerBounds[0]);
        yh4.k(lowerBounds[0]);
        if (upperBounds[0] != Object.class) {
            throw new IllegalArgumentException();
        }
        this.lowerBound = lowerBounds[0];
        this.upperBound = Object.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && yh4.r(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : yh4.i;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound the left term is 1, so ? extends Object hashes to 1 ^
        // (Object.class.hashCode() + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        // An upper bound of Object with no lower bound prints as "?", not "? extends Object".
        return type != null ? "? super " + yh4.W(type) : this.upperBound == Object.class ? "?" : "? extends " + yh4.W(this.upperBound);
    }
}
