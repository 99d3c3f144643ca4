/*
 * Draws an asynchronously loaded image clipped to a rounded rectangle and, when asked, layers a
 * bitmap overlay centred on top of it. Loading and sizing stay with the parent class; only drawing
 * changes.
 */
package im.crisp.client.internal.markdown2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolver;

final class RoundedAsyncDrawable extends AsyncDrawable
{
	private final int cornerRadius;
	
	private final BitmapDrawable overlay;
	
	/**
	 * Fixed at construction; a null flag counts as false.
	 */
	private final boolean hasOverlay;
	
	public RoundedAsyncDrawable(@NonNull final String destination,
	                            @NonNull final AsyncDrawableLoader loader,
	                            @NonNull ImageSizeResolver imageSizeResolver,
	                            ImageSize imageSize,
	                            int cornerRadius,
	                            Boolean hasOverlay,
	                            @NonNull BitmapDrawable overlay)
	{
		super(destination, loader, imageSizeResolver, imageSize);
		this.cornerRadius = cornerRadius;
		this.hasOverlay = hasOverlay != null && hasOverlay;
		this.overlay = overlay;
	}
	
	@Override
	public void draw(@NonNull final Canvas canvas)
	{
		// Nothing is drawn until the loader has delivered a result.
		if (hasResult())
		{
			Rect r = getBounds();
			Path path = new Path();
			// The clip applies to everything drawn after it, both the image and the overlay.
			path.addRoundRect(new RectF(r.left, r.top, r.width(), r.height()), cornerRadius, cornerRadius, Path.Direction.CW);
			canvas.clipPath(path);
			Drawable original = getResult();
			if (hasOverlay)
			{
				// Centre gravity keeps the icon at its own size in the middle of the bounds
				// instead of stretching it.
				overlay.setGravity(Gravity.CENTER);
				overlay.setBounds(getBounds());
				Drawable[] layers = {
					original, overlay
				};
				LayerDrawable layerDrawable = new LayerDrawable(layers);
				// Building the LayerDrawable makes it the callback of each layer, so the result's
				// callback is pointed back at this drawable's host so that its invalidations keep
				// reaching the view.
				original.setCallback(getCallback());
				layerDrawable.draw(canvas);
			}
			else
				original.draw(canvas);
		}
	}
	
}
