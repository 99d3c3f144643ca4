/*
 * Mutable holder of one item's drawing properties (visibility, size, scale, rotation, alpha,
 * drawable, transition and config) with no behaviour.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ItemDrawState {
   public boolean visible;
   public ItemTransition transition;
   public int height;
   public int width;
   public float scale;
   public Drawable drawable;
   public float rotation;
   public float alpha;
   public DrawConfig config;
}
