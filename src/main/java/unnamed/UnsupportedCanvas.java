/*
 * A DrawingSink singleton on which every operation throws UnsupportedOperationException without
 * reading its arguments. This covers clipping, transforms, drawing, save and restore, and Z
 * toggles, so any code that draws into it fails at its first call.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawingSink {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override // unnamed.DrawingSink
    public final void clipPath(PathShapes pathShapes, int i) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void concat(float[] fArr) {
        // The matrix array is never read; passing null or a short array still throws the same
        // exception.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void disableZ() {
        // disableZ and enableZ both throw, so a paired call never reaches its second half.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PlaceholderMarker4 placeholderMarker4) {
        // The arc angles and paint marker are ignored; the call throws every time.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawCircle(long j, PlaceholderMarker4 placeholderMarker4, float f) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawImage(BitmapHolder2 bitmapHolder2, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawImageRect(BitmapHolder2 bitmapHolder2, long j, long j2, long j3, long j4, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawLine(long j, long j2, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawPath(PathShapes pathShapes, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawPoints(FloatRect floatRect, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawRect(float f, float f2, float f3, float f4, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PlaceholderMarker4 placeholderMarker4) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void restore() {
        // restore and save both throw, so no save stack exists to fall out of balance.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawingSink
    public final void translate(float f, float f2) {
        // Like the other transforms, translate throws before any matrix state could change.
        throw new UnsupportedOperationException();
    }
}
