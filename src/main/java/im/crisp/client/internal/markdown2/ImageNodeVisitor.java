package im.crisp.client.internal.markdown2;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.image.ImageProps;

import org.commonmark.node.Link;
import org.commonmark.node.Image;

/**
 * This visitor class provides a specialized implementation of NodeVisitor to render image nodes
 * in Markwon, marking video images so that a play icon can be drawn over them.
 */
public class ImageNodeVisitor implements MarkwonVisitor.NodeVisitor<Image>
{
	/**
	 * Renders the given node as an image span, if a span factory is registered for video image nodes.
	 *
	 * @param visitor  The MarkwonVisitor used to render Markdown elements.
	 * @param linkNode The node to be processed.
	 */
	@Override
	public void visit(@NonNull MarkwonVisitor visitor, @NonNull Image linkNode)
	{
		// The factory is registered under VideoImageNode but is used for every Image this
		// visitor handles.
		final SpanFactory img = visitor.configuration().spansFactory().get(VideoImageNode.class);
		if (img == null)
		{
			// With no factory, only the children's text is rendered and no image span is added.
			visitor.visitChildren(linkNode);
			return;
		}
		
		// Recorded before the children are visited, so the span covers their text.
		final int start = visitor.length();
		
		visitor.visitChildren(linkNode);
		// Nothing was rendered by the children, so add a replacement character to carry the span
		if (start == visitor.length())
			visitor.builder().append('\ufffc');
		
		MarkwonConfiguration configuration = visitor.configuration();
		
		// Marks the image as linked when the parser wrapped it in a Link.
		final boolean isLinked = linkNode.getParent() instanceof Link;
		final String destination = configuration.imageDestinationProcessor().process(linkNode.getDestination());
		final RenderProps renderProps = visitor.renderProps();
		
		ImageProps.DESTINATION.set(renderProps, destination);
		ImageProps.REPLACEMENT_TEXT_IS_LINK.set(renderProps, isLinked);
		// Cleared so the size resolver works from the loaded image's own dimensions.
		ImageProps.IMAGE_SIZE.set(renderProps, null);
		
		boolean isVideoImage = linkNode instanceof VideoImageNode && ((VideoImageNode) linkNode).isVideo();
		// Set on every image, false included; the play overlay is drawn only when this is true.
		VideoImageProps.IMAGE_IS_VIDEO.set(renderProps, isVideoImage);
		
		visitor.setSpans(start, img.getSpans(configuration, renderProps));
	}
}
