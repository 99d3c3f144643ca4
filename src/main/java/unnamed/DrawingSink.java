/*
 * Declares the drawing calls a canvas-like target accepts: shapes, paths, images, transforms,
 * clipping, layers and save/restore, each paint passed as a PlaceholderMarker4. A static helper
 * applies a FloatRect as a clip.
 */
package unnamed;

public interface DrawingSink {
    /**
     * Only clips, with clip op 1, to the record's left, top, right and bottom edges; nothing is
     * drawn.
     */
    static void drawFromRecord(DrawingSink sink, FloatRect record) {
        sink.clipRect(record.left, record.top, record.right, record.bottom, 1);
    }

    void drawLine(long start, long end, PlaceholderMarker4 paint);
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PlaceholderMarker4 paint);
    void drawPath(Path2 path, PlaceholderMarker4 paint);
    void translate(float x, float y);
    void rotate(float degrees);
    void drawImageRect(BitmapHolder2 bitmap, long srcOffset, long srcSize,
           long dstOffset, long dstSize, PlaceholderMarker4 paint);
    void drawImage(BitmapHolder2 bitmap, PlaceholderMarker4 paint);
    void clipPath(Path2 path, int pathOp);
    void save();
    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PlaceholderMarker4 paint);
    void restore();
    void concat(float[] matrix);
    void saveLayer(FloatRect rect, PlaceholderMarker4 paint);
    void clipRect(float left, float top, float right, float bottom, int clipOp);
    void scale(float sx, float sy);
    void enableZ();
    void drawCircle(long center, PlaceholderMarker4 paint, float radius);
    void drawRect(float left, float top, float right, float bottom, PlaceholderMarker4 paint);
    void disableZ();
}
