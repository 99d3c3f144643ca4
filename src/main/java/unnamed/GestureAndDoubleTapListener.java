/*
 * Joins Android's gesture and double-tap callbacks into one listener type.
 */
package unnamed;

import android.view.GestureDetector;

public interface GestureAndDoubleTapListener extends GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

}
