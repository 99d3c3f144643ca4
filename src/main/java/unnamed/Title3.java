/*
 * Value type that pairs a text resource source with an icon resource id, with equality, hashing
 * and string form built from both.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class Title3 implements BaggageTypeChipsKey {
    public final TextSource.ResourceIdSource text;
    public final int iconRes;

    public Title3(int iconRes, TextSource.ResourceIdSource text) {
        this.text = text;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Title3) {
                Title3 other = (Title3) obj;
                // A null text throws NullPointerException here instead of comparing unequal.
                if (this.text.equals(other.text) && this.iconRes == other.iconRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses text.resId rather than text.hashCode: with resId 5 and iconRes 7, it is 5
        // * 31 + 7 = 162.
        int textHash = this.text.resId;
        return Integer.hashCode(this.iconRes) + (textHash * 31);
    }

    @Override
    public final String toString() {
        return "Title(text=" + this.text + ", iconRes=" + this.iconRes + ")";
    }
}
