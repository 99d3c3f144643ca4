/*
 * Display item that shows a title from a string resource. Equality compares the text objects, but
 * hashing uses only the resource id. toString renders the item as Title(text=...).
 */
package unnamed;

public final class Title4 implements DisplayItem {

    public final StringResource text;

    public Title4(StringResource stringResource) {
        this.text = stringResource;
        String.valueOf(Integer.hashCode(stringResource.resId));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality delegates to the text's own equals, so two titles match only when their
            // resources compare equal.
            return (obj instanceof Title4) && this.text.equals(((Title4) obj).text);
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.text.resId);
    }

    public final String toString() {
        return StringBuilderUtil.build("Title(text=", this.text, ")");
    }
}
