package unnamed;

import com.norraren.android.R;

/**
 * Placeholder row that pairs a fixed search icon with one string resource; equality depends only
 * on that resource.
 */
public final class PlaceholderItemSearchByFlightCode implements PlaceholderItem {
    public final StringResource textPart1;

    public PlaceholderItemSearchByFlightCode(StringResource stringResource) {
        this.textPart1 = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderItemSearchByFlightCode)) {
            return false;
        }
        PlaceholderItemSearchByFlightCode placeholderItemSearchByFlightCode = (PlaceholderItemSearchByFlightCode) obj;
        if (!this.textPart1.equals(placeholderItemSearchByFlightCode.textPart1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the resource id and the constant icon id, so it stays consistent with
        // equals as long as equal resources share a resId.
        return Integer.hashCode(R.drawable.ic_svg_search) + (Integer.hashCode(this.textPart1.resId) * 31);
    }

    @Override
    public final String toString() {
        // The icon is printed as a fixed number because it never varies per instance.
        return "PlaceholderItemSearchByFlightCode(textPart1=" + this.textPart1 + ", icon=2131231961)";
    }
}
