/*
 * Singleton value for the top-left icon anchor.
 */
package unnamed;

public final class IconAnchorTopLeft implements IconAnchorValue {

    public static final IconAnchorTopLeft TOP_LEFT = new IconAnchorTopLeft();

    @Override
    public boolean equals(Object obj) {
        // Equality depends on type alone, so every instance equals TOP_LEFT, and all share one
        // constant hash code.
        return obj instanceof IconAnchorTopLeft;
    }

    @Override
    public String getValue() {
        return "top-left";
    }

    @Override
    public int hashCode() {
        return -1012429441;
    }

    @Override
    public String toString() {
        return "IconAnchor(value=top-left)";
    }
}
