/*
 * Value type wrapping a StringResource: equals compares the text with equals, hashCode uses only
 * text.resId, and toString wraps the text through StringConcat. A null text fails in equals and in
 * hashCode.
 */
package unnamed;

public final class SecurityBanner implements BannerState {
    public final StringResource text;

    public SecurityBanner(StringResource text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SecurityBanner)
                  || !this.text.equals(((SecurityBanner) other).text)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.text.resId);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap("SecurityBanner(text=", this.text, ")");
    }
}
