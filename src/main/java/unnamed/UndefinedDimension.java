/*
 * Singleton h74 value whose string form is "Dimension.Undefined", reached through INSTANCE.
 */
package unnamed;

public final class UndefinedDimension extends h74 {

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
