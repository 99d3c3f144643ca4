/*
 * Pairs a packed color value with an AirportTipPhoto as a ColorSource; both fields are final and
 * returned unchanged.
 */
package unnamed;

public final class Tinted implements ColorSource {
    public final long color;
    public final AirportTipPhoto brush;

    public Tinted(long color, AirportTipPhoto brush) {
        this.color = color;
        this.brush = brush;
    }

    public final AirportTipPhoto getBrush() {
        return this.brush;
    }

    public final long getColor() {
        return this.color;
    }
}
