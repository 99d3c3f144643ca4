/*
 * Renders a drawable resource, tinted with one color, into a square bitmap 24 density-independent
 * pixels wide and wraps it as an IconCompat. When the drawable can't be loaded, it returns a
 * resource-based icon instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.IconCompat;

/** @noinspection unused*/
public final class IconFactory {
  public final Context ctx;
  public IconFactory(Context c) { this.ctx = c; }

  public final IconCompat createIcon(@DrawableRes int res, @ColorInt int color) {
    Context ctx = this.ctx;
    float scale = ctx.getResources().getDisplayMetrics().density;
    // Converts 24 dp to pixels, truncating; at density 2.75 this gives 66.
    int sizePx = (int)(24 * scale);
    Bitmap bmp = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
    Drawable d = ctx.getDrawable(res);
    // mutate() keeps the color filter from changing other users of the same drawable state.
    Drawable copy = d == null ? null : d.mutate();
    if (copy != null) {
      // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given one.
      PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
      copy.setColorFilter(filter);
      copy.setBounds(0, 0, sizePx, sizePx);
      copy.draw(new Canvas(bmp));
      return IconCompat.createWithBitmap(bmp);
    }
    // Если drawable недоступен, иконка берётся прямо из ресурса
    return IconCompat.createWithResource(ctx, res);
  }
}
