/*
 * Callback contract that processes a CommonMark node against a parse state.
 */
package unnamed;

import org.commonmark.node.Node;

public interface NodeParser {
    void parse(ParseState state, Node node);
}
