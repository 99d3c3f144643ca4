/*
 * Singleton holding two shared DimensionValue defaults, one built from ColorValue.START and one
 * from ColorValue.END.
 */
package unnamed;

public final class DimensionDefaults2 {
    public static final DimensionDefaults2 INSTANCE = new DimensionDefaults2();
    public static final DimensionValue defaultStart = new DimensionValue(ColorValue.START);
    public static final DimensionValue defaultEnd = new DimensionValue(ColorValue.END);
}
