/*
 * Immutable value describing an empty state by its toolbar, icon resource, title and description,
 * with equality checked field by field.
 */
package unnamed;

public final class EmptyState3 implements EmptyStateContract {
    public final Toolbar2 toolbar;
    public final int iconRes;
    public final StringResource title;
    public final StringResource description;

    public EmptyState3(Toolbar2 toolbar, int iconRes, StringResource title, StringResource description) {
        this.toolbar = toolbar;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EmptyState3) {
            EmptyState3 that = (EmptyState3) other;
            // The fields are dereferenced without null checks, so a null toolbar, title or
            // description throws NullPointerException.
            return this.toolbar.equals(that.toolbar)
                    && this.iconRes == that.iconRes
                    && this.title.equals(that.title)
                    && this.description.equals(that.description);
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        // Each field is folded in with multiplier 31 through HashCodes.combine. Title and
        // description contribute their id rather than their hashCode, so equal StringResource
        // values must share an id to keep equals and hashCode consistent.
        int h$ = this.toolbar.hashCode() * 31;
        int withIcon = HashCodes.combine(iconRes, h$, 31);
        int withTitle = HashCodes.combine(title.id, withIcon, 31);
        return Integer.hashCode(description.id) + withTitle;
    }

    @Override public String toString() {
        return "Empty(" +
                "toolbar=" + toolbar + ", " +
                "iconRes=" + iconRes + ", " +
                "title=" + title + ", " +
                "description=" + description +
                ")";
    }
}
