/*
 * Field value wrapping a string text source, with equality based on that source.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DestinationField implements FieldValue {
    public final TextSource.StringSource text;

    public DestinationField(TextSource.StringSource stringSource) {
        this.text = stringSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DestinationField) && this.text.equals(((DestinationField) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the source's inner text string, while equals compares the whole source
        // object.
        return this.text.text.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "Value(text=" followed by the source and ")".
        return StringFormatting.wrap("Value(text=", this.text, ")");
    }
}
