/*
 * Delimiter processor that wraps the nodes between double underscores in an UnderlineDelimiter
 * node in the CommonMark tree.
 */
package im.crisp.client.internal.markdown3;

import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterRun;

import org.commonmark.parser.delimiter.DelimiterProcessor;

final class UnderlineDelimiterProcessor implements DelimiterProcessor {

    private static final char UNDERSCORE = '_';

    @Override
    public char getOpeningCharacter() {
        return UNDERSCORE;
    }

    @Override
    public char getClosingCharacter() {
        return UNDERSCORE;
    }

    @Override
    public int getMinLength() {
        // Underscore runs shorter than two are not handled by this processor.
        return 2;
    }

    public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Always consume two delimiter characters.
        return 2;
    }

    /**
     * Moves each node between opener and closer, in order, into the new underline node, then
     * inserts that node right after the opener. next is saved first because appendChild unlinks
     * tmp from its old siblings. Any delimiterUse other than 2 leaves the tree unchanged.
     */
    public void process(Text opener, Text closer, int delimiterUse) {
        if (delimiterUse == 2) {
            Node tmp = opener.getNext();
            UnderlineDelimiter underline = new UnderlineDelimiter();
            while (tmp != null && tmp != closer) {
                Node next = tmp.getNext();
                underline.appendChild(tmp);
                tmp = next;
            }
            opener.insertAfter(underline);
        }
    }
}
