/*
 * A sheet item for a title given by a resource-id text source; two titles are equal when their
 * sources are equal.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TitleModel2 implements SheetItem {
    public final TextSource.ResourceIdSource text;

    public TitleModel2(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TitleModel2 ? this.text.equals(((TitleModel2) other).text) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the int returned by getText, the source's resource id, rather than calling the
        // source's own hashCode.
        return Integer.hashCode(this.text.getText());
    }

    @Override
    public final String toString() {
        return "Title(text=" + this.text + ")";
    }
}
