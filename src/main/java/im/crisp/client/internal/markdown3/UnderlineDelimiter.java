/*
 * CommonMark custom node marking an underlined span; it reports two underscores as both its
 * opening and closing delimiter.
 */
package im.crisp.client.internal.markdown3;

import org.commonmark.node.CustomNode;

final class UnderlineDelimiter extends CustomNode {

    private static final String DELIMITER = "__";

    public String getOpeningDelimiter() {
        return DELIMITER;
    }

    public String getClosingDelimiter() {
        return DELIMITER;
    }
}
