/*
 * Immutable item pairing a text resource, a checkbox state and a Trip2 value, with equality over
 * all three.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextItem4 {
    public final TextSource.ResourceIdSource text;
    public final AppCheckboxState selection;
    public final Trip2 type;

    public TextItem4(TextSource.ResourceIdSource stringResource, AppCheckboxState appCheckboxState, Trip2 trip2) {
        this.text = stringResource;
        this.selection = appCheckboxState;
        this.type = trip2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem4)) {
            return false;
        }
        TextItem4 other = (TextItem4) obj;
        // All three fields are dereferenced, so none may be null here or in hashCode.
        if (!this.text.equals(other.text) || !this.selection.equals(other.selection) || !this.type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the text through its resId rather than the object itself; for resId 1 and
        // selection hash s the partial value is 1 * 31 + s, which is multiplied by 31 before
        // type's hash is added.
        return ((this.selection.hashCode() + (Integer.hashCode(this.text.resId) * 31)) * 31)
                + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(text=" + this.text
                + ", selection=" + this.selection
                + ", type=" + this.type + ")";
    }
}
