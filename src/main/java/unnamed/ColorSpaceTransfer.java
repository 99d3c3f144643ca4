/*
 * Wraps a ColorSpace as a TransferFunction: variant 0 applies BitmapDecoder's forward transfer for
 * that space, and any other variant applies its inverse transfer.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements TransferFunction {
    public final int variant;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, int i) {
        this.variant = i;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transfer(double d) {
        switch (this.variant) {
            case 0:
                return BitmapDecoder.forwardTransfer(this.colorSpace, d);
            default:
                return BitmapDecoder.inverseTransfer(this.colorSpace, d);
        }
    }
}
