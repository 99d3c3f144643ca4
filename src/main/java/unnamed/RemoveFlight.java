/*
 * Value object for a flight action with a fixed trash icon, a text resource and a loading flag.
 * Equality compares text and isLoading.
 */
package unnamed;

import com.norraren.android.R;

public final class RemoveFlight implements FlightAction {
    public final StringResource text;
    public final boolean isLoading;

    public RemoveFlight(StringResource text, boolean isLoading) {
        this.text = text;
        this.isLoading = isLoading;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_svg_trash;
    }

    @Override
    public final DepartureStatus getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        return "RemoveFlight(text=" + this.text + ", iconRes=2131232013, isLoading=" + this.isLoading + ")";
    }

    @Override
    public final int hashCode() {
        // Only text.resId feeds the hash, so equal texts must share resId for equals and hashCode
        // to agree.
        return Boolean.hashCode(this.isLoading) + HashCodes.addInt(R.drawable.ic_svg_trash, Integer.hashCode(this.text.resId) * 31, 31);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true; null or any other type returns false.
        if (this != other) {
            if (other instanceof RemoveFlight) {
                RemoveFlight that = (RemoveFlight) other;
                if (this.text.equals(that.text) && this.isLoading == that.isLoading) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
