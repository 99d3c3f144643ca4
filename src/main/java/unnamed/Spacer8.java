/*
 * Stateless spacer section item: all instances are equal, share hash code 16 and print as a 16 dp
 * spacer.
 */
package unnamed;

public final class Spacer8 implements SectionItem {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spacer8)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(16);
    }

    public final String toString() {
        return "Spacer(sizeDp=16)";
    }
}
