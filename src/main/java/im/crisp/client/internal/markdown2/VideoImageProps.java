/*
 * Holds the render property that marks an image as a video preview.
 */
package im.crisp.client.internal.markdown2;

import io.noties.markwon.Prop;

abstract class VideoImageProps
{
	public static final Prop<Boolean> IMAGE_IS_VIDEO = Prop.of("image-is-video");
	
	private VideoImageProps()
	{
	}
}
