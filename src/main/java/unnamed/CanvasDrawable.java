/*
 * Contract for an item drawn onto an Android Canvas, reporting its size and visibility.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
   void draw(Canvas canvas);

   int getHeight();

   long getSize();

   int getWidth();

   boolean isVisible();
}
