/*
 * Singleton runtime instance of the MarkerAnnotation annotation type, which has no elements,
 * written to the java.lang.annotation.Annotation contract.
 */
package unnamed;

public final class NoAnnotation implements MarkerAnnotation {
    public static final NoAnnotation INSTANCE = new NoAnnotation();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any MarkerAnnotation instance is equal to this one. This matches the fixed hash of 0,
        // since an annotation with no members hashes to 0.
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
