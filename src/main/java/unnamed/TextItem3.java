/*
 * Text content that wraps a string source, with equality and hashing derived from it.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextItem3 implements TextContent {
    public final TextSource.StringSource text;

    public TextItem3(TextSource.StringSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TextItem3))
                return false;
            TextItem3 o = (TextItem3) other;
            // Equality delegates to StringSource.equals, while hashCode uses the hash of
            // getText(). The two agree only as far as StringSource equality tracks its text.
            if (this.text.equals(o.text)) {

                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.getText().hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the wrapped source's own toString output.
        return "Text(text=" + this.text + ")";
    }
}
