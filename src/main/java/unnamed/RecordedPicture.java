/*
 * Presents an ItemLayout as a Picture. Width and height come from the two halves of the layout's
 * packed dimensions. beginRecording returns a fresh Canvas that is not kept. draw wraps the canvas
 * it is given and asks the layout to draw into it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class RecordedPicture extends Picture {
  public final ItemLayout layout;

  public RecordedPicture(ItemLayout layoutParams) {
    layout = layoutParams;
  }

  @Override
  public int getWidth() {
    // The upper 32 bits hold the width; for example, 0x0000006400000032 gives 100.
    return (int) (layout.dimensions >> 32);
  }

  @Override
  public int getHeight() {
    // The lower 32 bits hold the height; the same value gives 50. A lower half of 2^31 or more
    // comes out negative after the int cast.
    return (int) (layout.dimensions & 0xFFFFFFFFL);
  }

  @Override
  public boolean requiresHardwareAcceleration() {
    return true;
  }

  @Override
  public Canvas beginRecording(int width, int height) {
    return new Canvas();
  }

  @Override
  public void endRecording() {}

  @Override
  public void draw(Canvas c) {
    // reading the shared canvas makes sure CanvasHolder is initialized
    Canvas sharedCanvas = CanvasHolder.canvas;
    // A new wrapper is made on every draw call, so the layout always draws into the canvas passed
    // in.
    CanvasWrapper canvasWrapper = new CanvasWrapper();
    canvasWrapper.canvas = c;
    layout.draw(canvasWrapper, null);
  }
}
