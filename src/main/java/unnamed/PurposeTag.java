/*
 * Value holder that pairs an icon resource id with a resource-backed text, with equality and
 * hashing over both.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class PurposeTag {
    public final int iconRes;
    public final TextSource.ResourceIdSource text;

    public PurposeTag(int iconRes, TextSource.ResourceIdSource text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeTag)) {
            return false;
        }
        PurposeTag purposeTag = (PurposeTag) obj;
        return this.iconRes == purposeTag.iconRes && this.text.equals(purposeTag.text);
    }

    public final int hashCode() {
        // The hash uses the int from text.getText(), while equals compares the whole text object.
        // For example, a text of 5 and an icon of 2 give 5 + 2*31 = 67.
        return Integer.hashCode(this.text.getText()) + Integer.hashCode(this.iconRes) * 31;
    }

    public final String toString() {
        return "PurposeTag(iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }
}
