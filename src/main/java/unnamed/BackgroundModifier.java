/*
 * Holds a colour provider for a modifier of type xh9; toString prints the provider's own string.
 */
package unnamed;

public final class BackgroundModifier implements xh9 {

    public final yd3 colorProvider;

    public BackgroundModifier(yd3 colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final String toString() {
        return "BackgroundModifier(colorProvider=" + colorProvider + ")";
    }
}
