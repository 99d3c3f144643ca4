/*
 * Immutable pair of a long base zoom and a float user zoom, whose combined zoom comes from rof.b;
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class AbsoluteZoomFactor
{
    public final long baseZoom;
    public final float userZoom;

    public AbsoluteZoomFactor(float userZoom, long baseZoom) {
        this.baseZoom = baseZoom;
        this.userZoom = userZoom;
    }
    
    /**
     * Nothing is cached, so each call asks rof.b again with the user zoom and the base zoom.
     */
    public final long getZoom() {
        final long baseZoom = this.baseZoom;
        return rof.b(this.userZoom, baseZoom);
    }
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AbsoluteZoomFactor) {
            final AbsoluteZoomFactor zoomFactor = (AbsoluteZoomFactor)other;
            // Base zooms are compared through rof.a rather than ==, while Float.compare counts NaN
            // as equal to itself and 0.0f as different from -0.0f.
            final boolean sameBase = rof.a(this.baseZoom, zoomFactor.baseZoom);
            return sameBase && Float.compare(this.userZoom, zoomFactor.userZoom) == 0;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int ignored = rof.a;
        return 31 * Long.hashCode(this.baseZoom) + Float.hashCode(this.userZoom);
    }
    
    @Override
    public final String toString() {
        return "AbsoluteZoomFactor(baseZoom=" + "BaseZoomFactor(value=" + rof.c(this.baseZoom) + ")" + ", userZoom=" + "UserZoomFactor(value=" + this.userZoom + ")" + ")";
    }
}
