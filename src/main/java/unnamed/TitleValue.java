/*
 * Title item that wraps a resource-id text source. Two titles are equal when their text sources
 * are equal, and the hash comes from the text's resource id alone.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TitleValue implements TitleItem2 {
    public final TextSource.ResourceIdSource text;

    public TitleValue(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // The pattern match both rejects other types and null and binds the other title as r.
        if (!(other instanceof TitleValue r)) return false;
        return text.equals(r.text);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(text.resourceId);
    }

    @Override
    public final String toString() {
        return "Title(text=" + text + ")";
    }
}
