/*
 * Immutable card value holding a text resource, a share title and a card state. equals compares
 * all three fields. hashCode seeds with text.resId times 31, folds in the share title through
 * MediaFormatUtil.combine with 31, then adds the state hash, so equal models hash alike when equal
 * texts share a resId.
 */
package unnamed;

public final class FlightsModel implements TripCard {

    public final StringResource text;
    public final TextSource shareTitle;
    public final CardState state;

    public FlightsModel(StringResource text, TextSource shareTitle, CardState state) {
        this.text = text;
        this.shareTitle = shareTitle;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlightsModel)) {
            return false;
        }
        FlightsModel model = (FlightsModel) other;
        return this.text.equals(model.text) && this.shareTitle.equals(model.shareTitle) && this.state.equals(model.state);

    }

    @Override
    public final int hashCode() {
        return this.state.hashCode()
                + MediaFormatUtil.combine(this.shareTitle, Integer.hashCode(this.text.resId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Flights(text=");
        builder.append(this.text);
        builder.append(", shareTitle=");
        builder.append(this.shareTitle);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }
}
