/*
 * Wraps a banner text as a layout item with value equality: two banners are equal when their
 * StringSource objects are equal.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class MaximumContactsBanner implements LayoutItem {
    public final TextSource.StringSource banner;

    public MaximumContactsBanner(TextSource.StringSource banner) {
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof MaximumContactsBanner)
                && this.banner.equals(
                ((MaximumContactsBanner) other).banner
        )
        ) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the banner's text, not from the StringSource, so equal banners hash
        // the same only if equal sources have equal text.
        return this.banner.getText().hashCode();
    }

    @Override
    public final String toString() {
        return "MaximumContactsBanner(text=" + this.banner + ")";
    }
}
