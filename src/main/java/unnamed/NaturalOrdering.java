/*
 * Orders Comparable values by their own compareTo, exposed as one shared instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    /**
     * Deserialization returns INSTANCE, so the singleton stays unique after a round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Ordering a() {
        return zm9.a;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Each getClass call throws NullPointerException on a null argument before compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
