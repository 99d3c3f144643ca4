/*
 * Holds one yd3 colour provider; toString prints it inside
 * TintColorFilterParams(colorProvider=...) text.
 */
package unnamed;

public final class TintColorFilterParams {
    public final yd3 colorProvider;

    public TintColorFilterParams(yd3 colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final String toString() {
        return "TintColorFilterParams(colorProvider=" + this.colorProvider + "))";
    }
}
