/*
 * Immutable view state holding a toolbar, delay info, a badge and two string sources, with value
 * equality over all five fields. Both equals and hashCode dereference every field, so all five
 * must be non-null.
 */
package unnamed;

public final class AirportDelaysInfoViewState implements ViewStateBase {
    public final Toolbar2 toolbar;
    public final DelayInfo delayInfo;
    public final Badge badge;
    public final StringSource text;
    public final StringSource description;

    public AirportDelaysInfoViewState(Toolbar2 toolbar, DelayInfo delayInfo, Badge badge, StringSource title, StringSource description) {
        this.toolbar = toolbar;
        this.delayInfo = delayInfo;
        this.badge = badge;
        // The title argument is stored in the field named text, and toString prints it under
        // "text".
        this.text = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof AirportDelaysInfoViewState)) return false;
        AirportDelaysInfoViewState state = (AirportDelaysInfoViewState) other;
        // Fields are compared in declaration order with short-circuit &&, so a toolbar mismatch
        // returns false before the other fields are touched.
        return this.toolbar.equals(state.toolbar) &&
                this.delayInfo.equals(state.delayInfo) &&
                this.badge.equals(state.badge) &&
                this.text.equals(state.text) &&
                this.description.equals(state.description);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31, as ((((h1*31+h2)*31+h3)*31+h4)*31+h5),
        // wrapping on int overflow. For the last two fields the hash comes from each
        // StringSource's value, not from the StringSource itself.
        int result = toolbar.hashCode();
        result = result * 31 + delayInfo.hashCode();
        result = result * 31 + badge.hashCode();
        result = result * 31 + text.value.hashCode();
        result = result * 31 + description.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AirportDelaysInfoViewState(" +
                "toolbar=" + toolbar + ", " +
                "delayInfo=" + delayInfo + ", " +
                "badge=" + badge + ", " +
                "text=" + text + ", " +
                "description=" + description + ')';
    }
}
