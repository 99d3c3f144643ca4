/*
 * A value object for a spacer size in dp. Equality and the hash code depend only on spaceDp, and
 * the string wraps it between "Spacer(spaceDp=" and ")".
 */
package unnamed;

public final class Spacer13 implements SpacerSpec {
    public final int spaceDp;

    public Spacer13(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spacer13)) {
            return false;
        }
        return this.spaceDp == ((Spacer13) other).spaceDp;
    }

    public int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    public String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
