/*
 * Value-like section item that wraps a string text source, with equality delegated to the source
 * and hashing to its underlying string.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class SectionTitle implements SectionItem {
    public final TextSource.StringSource text;

    public SectionTitle(TextSource.StringSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any non-SectionTitle, null included, is unequal.
            return (obj instanceof SectionTitle) && this.text.equals(((SectionTitle) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped string, not the source object.
        return this.text.text.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.join("SectionTitle(text=", this.text, ")");
    }
}
