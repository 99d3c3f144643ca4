/*
 * Immutable bundle of three values supplied once through the constructor; it has no behaviour
 * beyond exposing them as public final fields.
 */
package unnamed;

public final class CardStyle {

    public final Booking colors;
    public final ResourceProvider typography;
    public final AirportInfoFormatters shape;

    public CardStyle(Booking colors, ResourceProvider typography, AirportInfoFormatters shape) {
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
    }

}
