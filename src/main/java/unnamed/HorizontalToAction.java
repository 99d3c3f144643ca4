/*
 * Path command holding a single x coordinate; it passes code 3 to PathCommand and has value
 * equality on x.
 */
package unnamed;

public final class HorizontalToAction extends PathCommand {
    public final float x;

    public HorizontalToAction(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToAction)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, ((HorizontalToAction) other).x) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendClosing(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
