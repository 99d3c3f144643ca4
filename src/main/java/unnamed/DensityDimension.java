/*
 * Computes a pixel size from a fixed dp size each time it is invoked, using the stored density.
 * Mode 0 yields the pixels for 125 dp, and any other mode yields the pixels for
 * SizeDefaults.DefaultSize.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DensityDimension implements Function0 {

    public final int mode;
    public final DensityConversions density;

    public DensityDimension(DensityConversions density, int mode) {
        this.mode = mode;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float pixels;
        switch(this.mode) {
            case 0: {
                pixels = this.density.dpToPx(125);
                break;
            }
            default: {
                pixels = this.density.dpToPx(SizeDefaults.DefaultSize);
                break;
            }
        }
        // The float is boxed on return because Function0.invoke returns Object.
        return pixels;
    }
}
