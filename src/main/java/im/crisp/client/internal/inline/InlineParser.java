package im.crisp.client.internal.inline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.InlineParserContext;

import java.util.BitSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the library's inline parsers: commonmark's inline parsing, with a hook for extra inline
 * syntax. Each character of addSpecialCharacters is offered to parseInlineNode, at index; a node it
 * returns is added to the block, and the text around such nodes is parsed by commonmark's own
 * inline parser (links, emphasis, code...), with the context's delimiter processors.
 */
public class InlineParser implements org.commonmark.parser.InlineParser {

    private final InlineParserImpl standard;

    private String input = "";

    /**
     * Position in the input of the character being parsed.
     */
    protected int index;

    public InlineParser(@NonNull InlineParserContext context) {
        standard = new InlineParserImpl(context);
    }

    /**
     * The characters offered to parseInlineNode; none by default.
     */
    @NonNull
    public BitSet addSpecialCharacters(BitSet bitSet) {
        return bitSet;
    }

    /**
     * Parses the special syntax starting at index, moving index past it. Null leaves the
     * character to commonmark's parsing.
     */
    @Nullable
    public Node parseInlineNode(@NonNull Node inlineContext) {
        return null;
    }

    /**
     * The character at index, or '\0' past the end.
     */
    protected int peek() {
        return index < input.length() ? input.charAt(index) : '\0';
    }

    /**
     * The text that the pattern matches right at index, which is then moved past it; null when it
     * does not match there.
     */
    @Nullable
    protected String matchPattern(@NonNull Pattern pattern) {
        if (index >= input.length()) {
            return null;
        }
        Matcher matcher = pattern.matcher(input);
        matcher.region(index, input.length());
        if (matcher.lookingAt()) {
            index = matcher.end();
            return matcher.group();
        }
        return null;
    }

    @Override
    public void parse(@NonNull String content, @NonNull Node block) {
        input = content;
        index = 0;
        BitSet special = addSpecialCharacters(new BitSet());
        StringBuilder text = new StringBuilder();
        while (index < input.length()) {
            char c = input.charAt(index);
            if (special.get(c)) {
                int start = index;
                Node node = parseInlineNode(block);
                if (node != null && index > start) {
                    parseText(text, block, block.getLastChild() == null, false);
                    block.appendChild(node);
                    continue;
                }
                index = start;
            }
            text.append(c);
            index++;
        }
        parseText(text, block, block.getLastChild() == null, true);
    }

    /**
     * commonmark's parser trims what it parses: the spaces between the text and a special node
     * are kept as text.
     */
    private void parseText(StringBuilder text, Node block, boolean atStart, boolean atEnd) {
        String chunk = text.toString();
        text.setLength(0);
        int length = chunk.length();
        int lead = 0;
        while (lead < length && Character.isWhitespace(chunk.charAt(lead))) {
            lead++;
        }
        if (lead == length) {
            if (length > 0 && !(atStart || atEnd)) {
                block.appendChild(new Text(chunk));
            }
            return;
        }
        int trail = length;
        while (Character.isWhitespace(chunk.charAt(trail - 1))) {
            trail--;
        }
        if (!atStart && lead > 0) {
            block.appendChild(new Text(chunk.substring(0, lead)));
        }
        standard.parse(chunk, block);
        if (!atEnd && trail < length) {
            block.appendChild(new Text(chunk.substring(trail)));
        }
    }
}
