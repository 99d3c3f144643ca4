/*
 * Picks the theme node for a drawable provider. A provider that is not a BoundaryInfo gets an
 * EventDispatcher, and so does a BoundaryInfo whose kind is 1. Every other BoundaryInfo gets a
 * BoundaryNode. All instances of the factory compare equal.
 */
package unnamed;

public final class BoundaryNodeFactory implements ThemeFactory {

    @Override
    public final ThemeNode createTheme(ThemeContext themeContext, DrawableProvider drawableProvider) {
        boolean z;
        if (!(drawableProvider instanceof BoundaryInfo)) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return new EventDispatcher(themeContext, drawableProvider);
        }
        boolean z2 = false;
        if (((BoundaryInfo) drawableProvider).kind == 1) {
            z2 = true;
        }
        if (z2) {
            return new EventDispatcher(themeContext, drawableProvider);
        }
        return new BoundaryNode(themeContext, drawableProvider);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoundaryNodeFactory) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which is consistent with equals treating every instance of this
        // class as equal.
        return Boolean.hashCode(false) + 6200;
    }
}
