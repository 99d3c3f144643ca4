/*
 * Stateless style named Fill where every FillValue equals every other, so the fixed hash code
 * keeps equal instances consistent.
 */
package unnamed;

public final class FillValue extends ShapeStyle {
    public static final FillValue INSTANCE = new FillValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FillValue)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 287016020;
    }

    @Override
    public final String toString() {
        return "Fill";
    }
}
