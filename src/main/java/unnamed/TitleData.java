/*
 * Title value holding one resource-id text source; equality compares the whole source, while
 * hashCode uses only its int field a.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TitleData implements n3d {
    public final TextSource.ResourceIdSource text;

    public TitleData(TextSource.ResourceIdSource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TitleData)) {
                return false;
            }
            if (!this.text.equals(((TitleData) other).text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sources that are equal under equals must share a, or equal titles would hash
        // differently.
        return Integer.hashCode(this.text.a);
    }

    @Override
    public final String toString() {
        return p8.k("Title(text=", this.text, ")");
    }
}
