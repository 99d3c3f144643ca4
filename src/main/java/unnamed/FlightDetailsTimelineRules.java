/*
 * Value holder that pairs a string resource source with an airline image state, with equality over
 * both fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class FlightDetailsTimelineRules {
    public final TextSource.ResourceIdSource text;
    public final AirlineImageState image;

    public FlightDetailsTimelineRules(TextSource.ResourceIdSource stringResource, AirlineImageState image) {
        this.text = stringResource;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightDetailsTimelineRules)) {
            return false;
        }
        FlightDetailsTimelineRules other = (FlightDetailsTimelineRules) obj;
        return this.text.equals(other.text) && this.image.equals(other.image);
    }

    @Override
    public final int hashCode() {
        // Mixes the text id, then the image, with a factor of 31 and adds the hash of a constant
        // false flag, the same flag toString reports as isAirlineRules=false.
        return Boolean.hashCode(false) + ((this.image.hashCode()
                + (Integer.hashCode(this.text.getText()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FlightDetailsTimelineRules(text=" + this.text + ", image=" + this.image
                + ", isAirlineRules=false)";
    }
}
