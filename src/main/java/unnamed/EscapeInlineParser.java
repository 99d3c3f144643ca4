/*
 * Parses a backslash escape in inline text, with the cursor starting on the backslash. A backslash
 * followed by a newline yields a line break. A following ASCII punctuation character listed in
 * escapablePattern yields that character as text. Anything else yields a literal backslash. Each
 * result carries the cursor position after what was consumed.
 */
package unnamed;

import java.util.regex.Pattern;

import org.commonmark.node.Text;

public final class EscapeInlineParser implements eba {

    public static final Pattern escapablePattern = Pattern.compile("^[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]");

    @Override
    public final ParseResultImpl a(InlineState state) {
        TextCursor cursor = state.cursor;
        // Steps past the backslash so that peek sees the following character.
        cursor.advance();
        char next = cursor.peek();
        if (next == '\n') {
            cursor.advance();
            return new ParseResultImpl(13, new LineBreakNode(), cursor.position());
        }
        if (escapablePattern.matcher(String.valueOf(next)).matches()) {
            cursor.advance();
            return new ParseResultImpl(13, new Text(String.valueOf(next)), cursor.position());
        } else {
            // The following character is not consumed, so it is parsed again as ordinary text.
            return new ParseResultImpl(13, new Text("\\"), cursor.position());
        }
    }
}
