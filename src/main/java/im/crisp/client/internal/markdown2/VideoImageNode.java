package im.crisp.client.internal.markdown2;

import org.commonmark.node.Image;

/**
 * Extension of Image to support a video image.
 */
public final class VideoImageNode extends Image
{
	/**
	 * Whether this node is a video image.
	 */
	private boolean isVideo;
	
	/**
	 * Create an empty VideoImageNode.
	 */
	public VideoImageNode()
	{
		super();
	}
	
	/**
	 * Create a VideoImageNode with specified destination and title.
	 *
	 * @param destination The destination.
	 * @param title       The title.
	 */
	public VideoImageNode(String destination, String title)
	{
		// isVideo stays false with this constructor.
		super(destination, title);
	}
	
	/**
	 * Create a VideoImageNode with specified destination, title, and video image status.
	 *
	 * @param destination The destination.
	 * @param title       The title.
	 * @param isVideo     Whether this node is a video image.
	 */
	public VideoImageNode(String destination, String title, boolean isVideo)
	{
		super(destination, title);
		// Set by the parser; ImageNodeVisitor copies it into IMAGE_IS_VIDEO for the span factory.
		this.isVideo = isVideo;
	}
	
	/**
	 * Check if this node is a video image.
	 *
	 * @return True if this node is a video image, false otherwise.
	 */
	public boolean isVideo()
	{
		return isVideo;
	}
	
	/**
	 * Get string attributes of this node, including 'isVideo'.
	 *
	 * @return A string containing the parent's attributes and the video image status.
	 */
	@Override
	public String toStringAttributes()
	{
		// Appends the flag so node dumps show whether the image is a video.
		return super.toStringAttributes() + ", isVideo=" + isVideo;
	}
}
