/*
 * Abstract source of an icon drawable and its `ImageRequest`, both supplied by subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider {
    public abstract Drawable getIcon();

    public abstract ImageRequest getStyle();
}
