/*
 * Value type for a list row made of two TextResources, with equality, hash code and string form
 * built from both.
 */
package unnamed;

public final class ListItem {
    public final TextResource text;
    public final TextResource description;

    public ListItem(TextResource text, TextResource description) {
        this.text = text;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. A null or a different type fails the instanceof
        // check.
        if (this != obj) {
            if (obj instanceof ListItem) {
                ListItem listItem = (ListItem) obj;
                if (this.text.equals(listItem.text) && this.description.equals(listItem.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so resIds 2 and 5 hash to 2*31+5 = 67.
        return (Integer.hashCode(this.text.resId) * 31) + Integer.hashCode(this.description.resId);
    }

    @Override
    public final String toString() {
        return "Item(text=" + this.text + ", description=" + this.description + ")";
    }
}
