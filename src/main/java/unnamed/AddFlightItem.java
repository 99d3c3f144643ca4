/*
 * Describes an add-flight row for an icon-and-text list with a string-resource label, a loading
 * flag and a fixed add icon. Equality compares only the label and the loading flag, and the icon
 * is the same for every instance.
 */
package unnamed;

import com.norraren.android.R;

public final class AddFlightItem implements IconTextItem {
    public final StringResource text;
    public final boolean isLoading;

    public AddFlightItem(StringResource str, boolean loading) {
        this.text = str;
        this.isLoading = loading;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_svg_add;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof AddFlightItem
                && this.text.equals(((AddFlightItem) other).text)
                && this.isLoading == ((AddFlightItem) other).isLoading;
        } else {
            return true;
        }
    }

    @Override
    public final UiText getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fixed icon id with the label's resource id times 31, then adds the
        // loading flag's hash.
        int hc = HashUtils.combine(R.drawable.ic_svg_add, Integer.hashCode(this.text.resId) * 31, 31);
        return Boolean.hashCode(this.isLoading) + hc;
    }

    @Override
    public final String toString() {
        return "AddFlight(text=" + this.text + ", iconRes=2131231506, isLoading=" + this.isLoading + ")";
    }
}
