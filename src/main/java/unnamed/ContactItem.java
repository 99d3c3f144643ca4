/*
 * Immutable contact row made of an icon resource, a title, a text and a type, with value equality
 * over all four fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ContactItem implements ContactEntry {
    public final int iconRes;
    public final TextSource.ResourceIdSource title;
    public final TextSource.StringSource text;
    public final ContactType type;

    public ContactItem(int iconRes, TextSource.ResourceIdSource title, TextSource.StringSource text, ContactType type) {
        super();
        this.iconRes = iconRes;
        this.title = title;
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof ContactItem) {
                ContactItem other = (ContactItem) object;
                // iconRes is compared numerically, title and text with equals, and type by
                // reference; any mismatch falls through to false.
                if(this.iconRes == other.iconRes && this.title.equals(other.title) && this.text.equals(other.text) && this.type == other.type) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as iconRes times 31, is combined with title.value and then text.value
        // using multiplier 31, and the type's hash is added last.
        int hash = Integer.hashCode(this.iconRes) * 31;
        int titleHash = ResourceAndStringUtils.hashCombine(this.title.value, hash, 31);
        int textHash = HashCodes.combine(this.text.value, titleHash, 31);
        return this.type.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return "Contact(iconRes=" + this.iconRes + ", title=" + this.title + ", text=" + this.text + ", type=" + this.type + ")";
    }
}
