/*
 * A heading node defined by its level alone: equality and hash use only the level, so two headings
 * of equal level count as the same key. toString builds its text from the level between the two
 * given strings.
 */
package unnamed;

public final class AstHeading extends AstNode {
    public final int level;

    public AstHeading(int i) {
        this.level = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AstHeading)) {
            return false;
        }
        return this.level == ((AstHeading) obj).level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.level);
    }

    @Override
    public final String toString() {
        return FormatUtils.wrap(this.level, "AstHeading(level=", ")");
    }
}
