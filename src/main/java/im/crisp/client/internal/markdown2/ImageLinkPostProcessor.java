package im.crisp.client.internal.markdown2;

import org.commonmark.node.Node;

import org.commonmark.node.Link;
import org.commonmark.node.Image;
import org.commonmark.parser.PostProcessor;

/**
 * Wraps every Image not already under a Link in a new Link with the same
 * destination and title.
 */
public final class ImageLinkPostProcessor implements PostProcessor
{
	@Override
	public Node process(Node markdownNode)
	{
		// Children are processed before the node itself, so nested links are wrapped first.
		Node firstChild = markdownNode.getFirstChild();
		if (firstChild != null)
			process(firstChild);
		
		if (markdownNode instanceof Image)
			markdownNode = wrapInLink(markdownNode);
		
		// After wrapping, markdownNode is the wrapper, whose next sibling is the original node's
		// next sibling.
		Node next = markdownNode.getNext();
		
		if (next != null)
			process(next);
		return markdownNode;
	}
	
	private Node wrapInLink(Node child)
	{
		Node parent = child.getParent();
		Node nextSibling = child.getNext();
		Node prevSibling = child.getPrevious();
		
		// A link already inside a Link is left alone, so a second pass does not wrap it
		// twice.
		if (! (parent instanceof Link))
		{
			Image attachee = (Image) child;
			String dest = attachee.getDestination();
			String title = attachee.getTitle();
			
			Link linkedImageNode = new Link(dest, title);
			
			if (prevSibling != null)
				prevSibling.insertAfter(linkedImageNode);
			if (nextSibling != null)
				nextSibling.insertBefore(linkedImageNode);
			
			// appendChild unlinks the child from its old position, leaving the wrapper in its
			// place.
			linkedImageNode.appendChild(child);
			
			// With no siblings, there was nothing to insert against, so the wrapper goes under the
			// parent directly.
			if (prevSibling == null && nextSibling == null && parent != null)
				parent.appendChild(linkedImageNode);
			
			return linkedImageNode;
		}
		
		return child;
	}
	
}
