/*
 * Immutable value made of a text, a checkbox state, an item type and an enabled flag. Equality
 * covers all four fields.
 */
package unnamed;

public final class TextItem {

    public final NoneReminderUi text;
    public final CheckboxState selection;
    public final ItemType type;
    public final boolean isEnabled;

    public TextItem(NoneReminderUi noneReminderUi, CheckboxState checkboxState, ItemType itemType, boolean z) {
        this.text = noneReminderUi;
        this.selection = checkboxState;
        this.type = itemType;
        this.isEnabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) other;
        return this.text.equals(textItem.text) && this.selection.equals(textItem.selection) && this.type == textItem.type && this.isEnabled == textItem.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Takes only text.id from the text and folds in the other three fields with the
        // multiply-by-31 chain. Equal items keep equal hashes only while equal texts also have
        // equal ids.
        return (((((Integer.hashCode(this.text.id) * 31) + this.selection.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        // The printed label is "Item", not the class name.
        return "Item(text=" + this.text + ", selection=" + this.selection + ", type=" + this.type + ", isEnabled=" + this.isEnabled + ')';
    }
}
