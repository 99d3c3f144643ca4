/*
 * Wraps a string text source, with equality delegated to that source.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextContent implements Callbacks {
    public final TextSource.StringSource text;

    public TextContent(final TextSource.StringSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TextContent)) return false;
        final TextContent that = (TextContent) o;
        return this.text.equals(that.text);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the source's text rather than the source object, while equals
        // compares the sources themselves.
        return this.text.getText().hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
