/*
 * Holds a list item's text, description, checkbox state and type as a value object with field-wise
 * equality.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextItem {
    public final TextSource.ResourceIdSource text;
    public final TextSource.ResourceIdSource description;
    public final AppCheckboxState selection;
    public final ItemType type;

    public TextItem(TextSource.ResourceIdSource text, TextSource.ResourceIdSource description, AppCheckboxState selection, ItemType type) {

        super();

        this.text = text;
        this.description = description;
        this.selection = selection;
        this.type = type;
    }

    /**
     * The three object fields are compared with equals, while type is compared by reference with
     * ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextItem) {
                if (this.text.equals(((TextItem)other).text) && this.description.equals(((TextItem)other).description) && this.selection.equals(((TextItem)other).selection) && this.type == ((TextItem)other).type) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * text contributes its resId directly, since Integer.hashCode returns the int itself, so resId
     * 5 gives 155 after the multiply. description's resId is then mixed in by
     * HashCombiner.combine, and selection and type are folded in with 31.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.text.resId) * 31;
        int combined = HashCombiner.combine(this.description.resId, result, 31);
        return (this.selection.hashCode() + combined) * 31 + this.type.hashCode();
    }

    /**
     * Prints under the name Item, not TextItem.
     */
    @Override
    public final String toString() {
        return "Item(text=" + this.text + ", description=" + this.description + ", selection=" + this.selection + ", type=" + this.type + ')';
    }
}
