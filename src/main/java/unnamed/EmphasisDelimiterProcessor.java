/*
 * CommonMark delimiter processor for emphasis with '*' or '_'. Given an opener and closer run,
 * process decides how many delimiter characters to consume: 1 for plain emphasis, 2 for strong. It
 * builds the node, moves every node between the runs into it, merges their source spans, and
 * inserts it after the opener's last text. Returning 0 tells the parser the runs do not match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.commonmark.internal.Delimiter;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterRun;

public final class EmphasisDelimiterProcessor implements d85 {
    public final char delimiterChar;

    // variant 1 handles underscores, any other value asterisks
    public EmphasisDelimiterProcessor(int variant) {
        this(variant == 1 ? '_' : '*');
    }

    public EmphasisDelimiterProcessor(char delimiterChar) {
        this.delimiterChar = delimiterChar;
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiterChar;
    }

    @Override
    public final int getMinLength() {
        return 1;
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiterChar;
    }

    @Override
    public final int process(DelimiterRun delimiterRun, DelimiterRun delimiterRun2) {
        Delimiter opener = (Delimiter) delimiterRun;
        ArrayList arrayList = opener.a;
        // Returns 0 when opener.a() or closer.b() holds and the closer's e() is not a multiple of
        // 3 while the two e() values sum to one; for example 1 and 2.
        if ((opener.a() || ((Delimiter) delimiterRun2).b()) && ((Delimiter) delimiterRun2).e() % 3 != 0 && (((Delimiter) delimiterRun2).e() + opener.e()) % 3 == 0) {
            return 0;
        }
        int size = arrayList.size();
        char ch = this.delimiterChar;
        int i = 2;
        Node emphasis;
        // Strong emphasis needs at least two entries in both runs' lists; "**a**" qualifies, while
        // "*a**" falls back to single emphasis consuming 1.
        if (size < 2 || ((Delimiter) delimiterRun2).a.size() < 2) {
            String strValueOf = String.valueOf(ch);
            EmphasisNode emphasisNode = new EmphasisNode(strValueOf);
            emphasis = emphasisNode;
            i = 1;
        } else {
            String str = String.valueOf(ch) + ch;
            StrongEmphasisNode strongEmphasisNode = new StrongEmphasisNode();
            emphasis = strongEmphasisNode;
            strongEmphasisNode.delimiter = str;
        }
        // Spans are gathered in source order: those from opener.d(i), each moved child's, then
        // closer.c(i).
        TaggedWrapper taggedWrapper = new TaggedWrapper(16);
        taggedWrapper.collectSourceSpans(opener.d(i));
        Text text = (Text) arrayList.get(arrayList.size() - 1);
        Text text2 = (Text) ((Delimiter) delimiterRun2).a.get(0);
        // Iterates the nodes from just after the opener's last text up to the closer's first text;
        // appendChild moves each into the emphasis node.
        ChunkSource chunkSource = new ChunkSource(text.getNext(), text2);
        while (chunkSource.hasNext()) {
            Node node = (Node) chunkSource.next();
            emphasis.appendChild(node);
            taggedWrapper.mergeChanges(node.getSourceSpans());
        }
        taggedWrapper.collectSourceSpans(((Delimiter) delimiterRun2).c(i));
        List list = (ArrayList) taggedWrapper.value;
        // A null value means no spans were gathered, so an empty list is set instead.
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        emphasis.setSourceSpans(list);
        // Placed right after the opener text, where the moved nodes used to be.
        text.insertAfter(emphasis);
        // Tells the parser how many delimiter characters were used from each run.
        return i;
    }
}
