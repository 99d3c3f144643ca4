/*
 * A Compose Density with density and font scale both fixed at 1, so dp, sp and pixels convert
 * one-to-one.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedDensity implements Density {
    @Override
    public final float getFontScale() {
        return 1.0F;
    }

    @Override
    public final float getDensity() {
        return 1.0F;
    }
}
