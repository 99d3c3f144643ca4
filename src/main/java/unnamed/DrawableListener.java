package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Callback for a ready drawable; the default does nothing, so implementers override only when
 * needed.
 */
public interface DrawableListener {
    default void onDrawableReady(final Drawable result) {
    }
}
