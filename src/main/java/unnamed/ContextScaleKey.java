/*
 * Pairs a Context with a scale and a key made of the class name, a dash and the scale; for
 * example, 1.5 gives a key ending in -1.5.
 */
package unnamed;

import android.content.Context;

public final class ContextScaleKey implements MarkerType {

  public final Context context;
  public final float scale;
  public final String key;

  public ContextScaleKey(Context context, float f) {
    this.context = context;
    this.scale = f;
    this.key = ContextScaleKey.class.getName() + "-" + f;
  }
}
