/*
 * Base for items carrying a name and a flag, with comparison delegated to
 * ComparisonUtils.comparePriority.
 */
package unnamed;

public abstract class NamedItem4 {
    public final String name;
    public final boolean flagged;

    public NamedItem4(String name, boolean flagged) {
        this.name = name;
        this.flagged = flagged;
    }

    public Integer compareWith(NamedItem4 other) {
        return ComparisonUtils.comparePriority(this, other);
    }

    public String getName() {
        return name;
    }

    public NamedItem4 asSelf() {
        return this;
    }

    @Override
    public final String toString() {
        // Goes through getName, so a subclass that overrides getName also changes toString.
        return this.getName();
    }
}
