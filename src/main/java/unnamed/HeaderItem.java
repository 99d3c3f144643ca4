/*
 * Immutable header view state: a title and a description, each a resource-id text source, compared
 * by value.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class HeaderItem implements ViewState {
    public final TextSource.ResourceIdSource description;
    public final TextSource.ResourceIdSource title;

    public HeaderItem(TextSource.ResourceIdSource title, TextSource.ResourceIdSource description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) other;
        // Equality delegates to both sources' own equals.
        return this.title.equals(headerItem.title) && this.description.equals(headerItem.description);
    }

    @Override
    public final int hashCode() {
        // Built from each source's getText() int, title times 31 plus description: title 7 and
        // description 2 give 219.
        return Integer.hashCode(this.description.getText()) + (Integer.hashCode(this.title.getText()) * 31);
    }

    @Override
    public final String toString() {
        return "Header(title=" + this.title + ", description=" + this.description + ")";
    }
}
