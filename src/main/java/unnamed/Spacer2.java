/*
 * Layout spacer holding one spaceDp value, with value equality. Two Spacer2 objects are equal
 * exactly when their spaceDp match, and hashCode uses only spaceDp, so it agrees with equals.
 */
package unnamed;

public final class Spacer2 implements LayoutItem {
    
    public final int spaceDp;
    
    public Spacer2(int spaceDp) {
        this.spaceDp = spaceDp;
    }
    
    @Override public final String toString() {
        return ResourceAndStringUtils.concatIntString(spaceDp, "Spacer(spaceDp=", ")");
    }
    
    @Override public final int hashCode() {
        return Integer.hashCode(spaceDp);
    }
    
    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Spacer2) {
            if (spaceDp == ((Spacer2) other).spaceDp) {
                return true;
            }
            return false;
        }
        return false;
    }
}
