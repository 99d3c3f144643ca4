/*
 * Creates a ConnectivityRegistry that pairs a new node with the source range taken from params. It
 * picks a LinkNode, with isLink set, when source.node is a Text whose literal is exactly "!", and
 * a PlainTextNode otherwise.
 */
package unnamed;

import org.commonmark.node.Text;

public final class TextNodeFactory {

    public static ConnectivityRegistry createNode(ParseState source, NodeBuilder params, String origin, String displayText) {

        // The cast throws ClassCastException if source.node is some other node type. A null node
        // passes and takes the plain branch.
        Text node = (Text) source.node;

        // A preceding "!" marks an image rather than a plain link
        if (node != null && node.getLiteral().equals("!")) {

            LinkNode imageNode = new LinkNode(origin, displayText);
            SourceRange range = params.range();
            ConnectivityRegistry imageMapping = new ConnectivityRegistry(imageNode, range);

            imageMapping.isLink = true;

            return imageMapping;
        } else {

            PlainTextNode linkNode = new PlainTextNode(origin, displayText);
            SourceRange range = params.range();
            ConnectivityRegistry linkMapping = new ConnectivityRegistry(linkNode, range);

            return linkMapping;
        }
    }
}
