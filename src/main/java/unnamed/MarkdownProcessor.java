/*
 * A single step that takes a commonmark Node and returns a Node.
 */
package unnamed;

import org.commonmark.node.Node;

public interface MarkdownProcessor {
    Node process(Node node);
}
