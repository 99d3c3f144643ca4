package unnamed;

import java.util.regex.Pattern;

public final class CssScanner
{
    /**
     * Captures the quoted name inside a tag such as [voice="name"]; the name may be empty but
     * cannot contain a double quote.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a whole string made of a non-negative number and px, em or %, e.g. "1.5em" gives
     * group 1 "1.5" and group 2 "em" and ".5px" also matches, while a sign or a trailing dot such
     * as "5.px" fails.
     */
    public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteBuffer2 mBuf = new ByteBuffer2();
    public final StringBuilder sb = new StringBuilder();

    /**
     * Returns the identifier at the current position, e.g. "#main {" yields "#main" and leaves the
     * position on the space; it returns an empty string when the first byte is not a letter,
     * digit, #, -, . or _. The caller's builder is cleared first, so its earlier content is lost.
     */
    public static String readIdent(ByteBuffer2 cbuf, StringBuilder sb){
        sb.setLength(0);
        int position = cbuf.position;
        int limit = cbuf.limit;
        boolean complete = false;
        while (position < limit && !complete){
            char c = (char)cbuf.data[position];
            // Any other byte sets complete and skips the append, so the stopping byte is neither
            // returned nor consumed.
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_')
                position++;
            else if (complete = true)
                continue;
            sb.append(c);
        }
        // The buffer moves only here, by the number of accepted bytes.
        cbuf.advance(position - cbuf.position);
        return sb.toString();
    }
    
    /**
     * Returns null when only whitespace and comments remained; otherwise, if no identifier starts
     * here, the next single byte is returned as a one-character string, e.g. "{".
     */
    public static String readToken(ByteBuffer2 cbuf, StringBuilder sb){
        skipWhitespaceAndComments(cbuf);
        if (cbuf.remaining() == 0)
            return null; 
        String s = readIdent(cbuf, sb);
        if (!s.isEmpty())
            return s;
        else
            return ""+(char)cbuf.read();
    }
    
    public static void skipWhitespaceAndComments(ByteBuffer2 cbuf){
        boolean hasMoreTimes = true; 
        loop:
        while (cbuf.remaining() > 0 && hasMoreTimes){
            hasMoreTimes = false;
            int position = cbuf.position;
            char c = (char)cbuf.data[position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' '){
                cbuf.advance(1);
                hasMoreTimes = true;
                continue;
            }
            int limit = cbuf.limit;
            // Two bytes are needed for the opener, so a lone trailing / is left in place and ends
            // the loop.
            if (position + 2 <= limit && ((char)cbuf.data[position])=='/' && ((char)cbuf.data[position + 1])=='*'){
                position += 2;
                while (position + 1 < limit){
                    if ((char)cbuf.data[position ] == '*' && (char)cbuf.data[position + 1] == '/'){
                        cbuf.advance((position +2) - cbuf.position);
                        hasMoreTimes = true;
                        continue loop;
                    }
                    position++;
                }
                // an unterminated comment runs to the end of the buffer
                cbuf.advance(limit - cbuf.position);
                hasMoreTimes = true;
                continue loop;
            }
        }
    }
}
