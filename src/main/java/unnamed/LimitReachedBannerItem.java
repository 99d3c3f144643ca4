/*
 * Layout item for a banner that wraps a plain string text, compared and hashed by that text.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class LimitReachedBannerItem implements LayoutItem {

    public final TextSource.StringSource text;

    public LimitReachedBannerItem(final TextSource.StringSource text) {
        super();

        this.text = text;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        return other instanceof LimitReachedBannerItem banner && text.equals(banner.text);
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so banners whose texts hold the same value hash
        // alike.
        return text.value.hashCode();
    }

    @Override
    public String toString() {
        return StringFormat.joinValue("LimitReachedBanner(text=", text, ")");
    }
}
