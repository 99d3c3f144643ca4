/*
 * Inline parser for character references that start at '&', in decimal, hex and named forms. parse
 * advances the input's SubjectReader. When a complete form ending in ';' is found,
 * createEntityNode slices the consumed text, decodes it with EntityUnescaper into a commonmark
 * Text node, and returns that node with the end position. Otherwise parse returns null. The four
 * character sets are built once when the class loads.
 */
package unnamed;

import java.util.BitSet;

import org.commonmark.node.Text;

public final class EntityParser implements InlineSyntaxParser {
    public static final AfmParser HEX_DIGITS;
    public static final AfmParser DECIMAL_DIGITS;
    public static final AfmParser ASCII_LETTERS;
    public static final AfmParser ALPHANUMERIC;

    static {
        CompositeAdapter builder = AfmParser.createBitSet();
        builder.matchRange('0', '9');
        builder.matchRange('A', 'F');
        builder.matchRange('a', 'f');
        HEX_DIGITS = new AfmParser(builder);

        builder = AfmParser.createBitSet();
        builder.matchRange('0', '9');
        DECIMAL_DIGITS = new AfmParser(builder);

        builder = AfmParser.createBitSet();
        builder.matchRange('A', 'Z');
        builder.matchRange('a', 'z');
        ASCII_LETTERS = new AfmParser(builder);

        // The alphanumeric set starts from the letter set and adds the digits.
        builder = ASCII_LETTERS.cloneBitSet();
        builder.matchRange('0', '9');
        ALPHANUMERIC = new AfmParser(builder);
    }

    public static ResourceFactory createEntityNode(ParentNode start, SubjectReader reader) {
        // The slice starts at the '&', so the decoded text includes both delimiters, as in "&amp;"
        // or "&#35;".
        String entity = reader.slice(start, reader.position()).getText();
        Text text = new Text(EntityUnescaper.decode(entity));
        ParentNode end = reader.position();
        return new ResourceFactory(13, text, end);
    }

    @Override
    public final ResourceFactory parse(InlineInput data) {
        SubjectReader reader = data.reader;
        ParentNode start = reader.position();
        // skip the leading '&'
        reader.advance();
        char peek2 = reader.peek();
        if (peek2 == '#') {
            reader.advance();
            // Both 'x' and 'X' select hex digits; any other character after '#' is read as
            // decimal.
            if (!reader.match('x') && !reader.match('X')) {
                // decimal escape
                int readWhile = reader.readWhile(DECIMAL_DIGITS);
                // Allows 1 to 7 digits, so "&#;" and "&#12345678;" fail and fall through to null.
                if (1 <= readWhile && readWhile <= 7 && reader.match(';'))
                    return createEntityNode(start, reader);
            } else {
                // hex escape
                int readWhile = reader.readWhile(HEX_DIGITS);
                // Hex allows at most 6 digits, so "&#x10FFFF;" is the longest form that passes.
                if (1 <= readWhile && readWhile <= 6 && reader.match(';'))
                    return createEntityNode(start, reader);
            }
        } else if (((BitSet) ASCII_LETTERS.source).get(peek2)) {
            reader.readWhile(ALPHANUMERIC);
            if (reader.match(';'))
                return createEntityNode(start, reader);
        }
        return null;
    }
}
