/*
 * Reads the canvas size from getSizePacked and sizes three bands as fractions of the width. The
 * first band is scaleX of the width, the second scaleY and the third offsetScale, each starting
 * where the one before ends. Offsets and sizes are packed longs: the raw float bits of x or width
 * sit in the upper 32 bits and y or height in the lower 32, the same way the canvas size is
 * unpacked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws three side-by-side color segments across the full height, then a border.
 *
 */
public final class DrawScopeRenderer implements Function2 {
    public final float scaleX;
    public final long colorStart;
    public final float scaleY;
    public final long colorEnd;
    public final float offsetScale;
    public final long colorMid;
    public final long colorBorder;
    public final float strokeWidth;

    public DrawScopeRenderer(float scaleX, float scaleY, float offsetScale, float strokeWidth, long colorStart,
                             long colorEnd, long colorMid, long colorBorder) {
        this.scaleX = scaleX;
        this.colorStart = colorStart;
        this.scaleY = scaleY;
        this.colorEnd = colorEnd;
        this.offsetScale = offsetScale;
        this.colorMid = colorMid;
        this.colorBorder = colorBorder;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawScope2 drawScope = (DrawScope2) obj;
        // The second argument must be a Float; it is used only by the border call.
        float progress = (Float) obj2;
        float width = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
        float scaleX = this.scaleX;
        float height = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL));
        // Example: on a 200x100 canvas with scaleX 0.25, the first band is 50x100 at offset 0L,
        // which packs x and y as 0.0f.
        long firstSize = (long) Float.floatToRawIntBits(width * scaleX) << 32
                | Float.floatToRawIntBits(height) & 0xffffffffL;
        DrawScope2.drawRect(drawScope, this.colorStart, 0L, firstSize, 0.0f, null, 122);
        long secondLeft = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * scaleX);
        // The second band starts at x = width*scaleX, with y 0. With scaleY 0.5 in the example it
        // is 100 wide and spans 50 to 150.
        long secondOffset = Float.floatToRawIntBits(0.0f) & 0xffffffffL | secondLeft << 32;
        float width2 = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
        float scaleY = this.scaleY;
        float height2 = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL));
        long secondSize = (long) Float.floatToRawIntBits(width2 * scaleY) << 32
                | Float.floatToRawIntBits(height2) & 0xffffffffL;
        DrawScope2.drawRect(drawScope, this.colorEnd, secondOffset, secondSize, 0.0f, null, 120);
        float firstWidth = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * scaleX;
        // The third band starts after the first two, at width*(scaleX+scaleY), which is 150 in the
        // example. It is width*offsetScale wide.
        long thirdLeft = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * scaleY + firstWidth);
        long thirdOffset = Float.floatToRawIntBits(0.0f) & 0xffffffffL | thirdLeft << 32;
        float thirdWidth = Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) * offsetScale;
        float height3 = Float.intBitsToFloat((int) (drawScope.getSizePacked() & 0xffffffffL));
        long thirdSize = (long) Float.floatToRawIntBits(thirdWidth) << 32
                | Float.floatToRawIntBits(height3) & 0xffffffffL;
        DrawScope2.drawRect(drawScope, this.colorMid, thirdOffset, thirdSize, 0.0f, null, 120);
        // The border is drawn last, so it sits on top of all three bands.
        ParamsFunctions.drawBorder(drawScope, progress, this.colorBorder, this.strokeWidth);
        return Unit.INSTANCE;
    }
}
