/*
 * Represents a title content item whose text comes from a string resource, with value equality on
 * that text.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Title2 implements ContentItem {

    public final TextSource.ResourceIdSource text;

    public Title2(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first; otherwise the other object must also be a Title2 with equal
        // text.
        if (this != obj) {
            return (obj instanceof Title2) && this.text.equals(((Title2) obj).text);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the resource id of the text only.
        return Integer.hashCode(this.text.resId);
    }

    @Override
    public String toString() {
        TextSource.ResourceIdSource text = this.text;
        return "Title(text=" + text + ")";
    }
}
