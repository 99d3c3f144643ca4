/*
 * Preference item carrying one spacing value in dp; two spacers are equal exactly when their
 * spaceDp values match, and Integer.hashCode of that value keeps equal spacers hashing alike.
 */
package unnamed;

public final class Spacer5 implements PreferenceItem {
    public final int spaceDp;

    public Spacer5(final int spaceDp) {
        super();
        this.spaceDp = spaceDp;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Spacer5) {
                final Spacer5 that = (Spacer5) other;
                if (this.spaceDp == that.spaceDp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public String toString() {
        // The text is built by concatIntString from the value, a prefix and a suffix.
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
