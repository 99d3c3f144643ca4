/*
 * Builds the span for each rendered image: it wraps a drawable that clips the loaded picture to
 * rounded corners and, for images flagged as video, draws a play icon on top. The icon and the
 * corner radius are resolved once in the constructor and shared by every span this factory
 * creates.
 */
package im.crisp.client.internal.markdown2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import im.crisp.client.internal.ui.ResourceUtils;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageProps;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSpanFactory;

/**
 * PlayButtonSpanFactory is responsible for building AsyncDrawableSpan for the purpose of displaying
 * a play button icon over video previews.
 */
public final class PlayButtonSpanFactory extends ImageSpanFactory
{
	private final BitmapDrawable playButton;
	
	private final int cornerRadius;
	
	public PlayButtonSpanFactory(@NonNull Context context)
	{
		// Corners are rounded by 4 dp, converted to pixels for this context's display.
		cornerRadius = ResourceUtils.dpToPx(context, 4);
		
		int playButtonIcon = ResourceUtils.getDrawableIdByName(context, "crisp_play_button");
		
		BitmapDrawable playButtonFetch = null;
		
		// An id of 0 means no drawable by that name was found, so playButton stays null.
		if (playButtonIcon != 0)
		{
			Resources resources = context.getResources();
			playButtonFetch = (BitmapDrawable) resources.getDrawable(playButtonIcon, null);
		}
		
		playButton = playButtonFetch;
	}
	
	@NonNull
	@Override
	public Object getSpans(@NonNull final MarkwonConfiguration configuration, @NonNull final RenderProps props)
	{
		// With no play icon loaded, the video flag is forced to false so no overlay is drawn. The
		// destination must already be in props, or require throws.
		return new AsyncDrawableSpan(
			configuration.theme(),
			new RoundedAsyncDrawable(
				ImageProps.DESTINATION.require(props),
				configuration.asyncDrawableLoader(),
				configuration.imageSizeResolver(),
				ImageProps.IMAGE_SIZE.get(props),
				cornerRadius,
				playButton != null ? VideoImageProps.IMAGE_IS_VIDEO.get(props) : Boolean.FALSE,
				playButton),
			AsyncDrawableSpan.ALIGN_BOTTOM,
			ImageProps.REPLACEMENT_TEXT_IS_LINK.get(props, false)
		);
	}
}
