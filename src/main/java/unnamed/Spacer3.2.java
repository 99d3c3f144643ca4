/*
 * Layout item holding one spacing in dp, compared by value: equality and hashing use spaceDp
 * alone, and toString builds its text through BindingRegistrar.concatIntString.
 */
package unnamed;

public final class Spacer3 implements LayoutItem {
    public final int spaceDp;

    public Spacer3(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another Spacer3 with an equal
        // spaceDp matches, and null never does.
        if (this != obj) {
            if (obj instanceof Spacer3) {
                Spacer3 spacer = (Spacer3) obj;
                if (spaceDp == spacer.spaceDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(spaceDp);
    }

    @Override
    public final String toString() {
        return BindingRegistrar.concatIntString(spaceDp, "Spacer(spaceDp=", ")");
    }
}
