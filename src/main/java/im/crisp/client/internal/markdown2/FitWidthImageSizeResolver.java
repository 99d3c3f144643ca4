package im.crisp.client.internal.markdown2;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;

/**
 * This class provides an implementation of the ImageSizeResolverDef interface,
 * aiming to ensure the resolved image size fits within the available width.
 */
public final class FitWidthImageSizeResolver extends ImageSizeResolverDef
{
	/**
	 * Override the resolveImageSize method to customize the image size resolution.
	 *
	 * @param imageSize         The desired image size.
	 * @param imageOriginalSize The original image size.
	 * @param imageBounds       The available width.
	 * @param textSize          The text size.
	 * @return The resolved bounds of the image, scaled up to the available width when no size is given.
	 */
	@NonNull
	@Override
	public Rect resolveImageSize(final ImageSize imageSize, @NonNull final Rect imageOriginalSize, final int imageBounds, final float textSize)
	{
		final Rect r;
		
		int width = imageOriginalSize.width();
		
		// Only used when no explicit size is given and the image is narrower than the available
		// width. It scales up, keeping the aspect ratio. Example: 200×100 with 600 available gives
		// a ratio of 3 and a 600×300 result.
		if (imageSize == null && width < imageBounds)
		{
			float ratio = (float) imageBounds / width;
			int newHeight = (int) Math.floor(imageOriginalSize.height() * ratio);
			
			r = new Rect(0, 0, imageBounds, newHeight);
		}
		else
			r = super.resolveImageSize(imageSize, imageOriginalSize, imageBounds, textSize);
		
		return r;
	}
}
