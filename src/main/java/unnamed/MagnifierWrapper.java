/*
 * Shows an Android Magnifier at a point packed into one long, with an optional second point.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierBase {

    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public void update(long j, long j2) {
        float f = Float.NaN;
        if (!Float.isNaN(f)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // Both packed halves NaN means the size is unspecified.
        if ((0x7fffffff7fffffffL & j2) != 9205357640488583168L) {
            // Each long holds two float bit patterns, x in the high 32 bits and y in the low; j2's
            // pair fills show's magnifier-centre parameters.
            this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)));
        }
    }
}
