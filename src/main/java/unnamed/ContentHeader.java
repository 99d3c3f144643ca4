/*
 * An immutable value holding an icon resource id, a StringResource text and a pro-tag flag, with
 * equality over all three fields and a toString that names each one.
 */
package unnamed;

public final class ContentHeader {
    public final int iconRes;
    public final boolean showProTag;
    public final StringResource text;

    public ContentHeader(int iconRes, StringResource text, boolean showProTag) {
        this.iconRes = iconRes;
        this.text = text;
        this.showProTag = showProTag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentHeader) {
            ContentHeader header = (ContentHeader) other;
            // Two headers are equal only when icon, text and flag all match; text is compared with
            // its own equals.
            if (this.iconRes == header.iconRes && this.text.equals(header.text) && this.showProTag == header.showProTag) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from the iconRes hash times 31, folds in text.id through
        // HashUtils.accumulate with multiplier 31, and adds the showProTag hash last.
        int result = Integer.hashCode(this.iconRes) * 31;
        int combined = HashUtils.accumulate(this.text.id, result, 31);
        return Boolean.hashCode(this.showProTag) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Header(iconRes=");
        sb.append(this.iconRes);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", showProTag=");
        return StringBuilderHelpers.appendBoolAndString(sb, this.showProTag, ")");
    }
}
