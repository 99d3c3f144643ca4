/*
 * Block-start matcher. It accepts a '>' at the parser's current offset when h is below 4 and
 * returns a cb2 whose end lies past the marker and one optional tab or space; otherwise it returns
 * null.
 */
package unnamed;

public final class mb2 extends h1 {
    public final gb2 a;

    public mb2() {
        this.a = new gb2();
    }

    public static boolean k(ci5 parser, int offset) {
        CharSequence chars = parser.a.a;

        // Fails when h is 4 or more or the offset is at or past the end of the text, so the charAt
        // lookup is never out of range.
        return parser.h < 4 && offset < chars.length() && chars.charAt(offset) == '>';
    }

    @Override
    public final cb2 j(ci5 parser) {
        if (k(parser, parser.f)) {
            // start counts from d plus the h indent; end then covers the one-character '>' marker.
            int start = parser.d + parser.h;

            CharSequence chars = parser.a.a;
            int offset = parser.f + 1;

            int end = start + 1;

            // A tab or space right after the marker belongs to the marker
            if (offset < chars.length() && ((chars.charAt(offset) == '\t') || (chars.charAt(offset) == ' '))) {
                end++;
            }

            return new cb2(-1, end, false);
        }

        return null;
    }

    @Override
    public final bb2 f() {
        return a;
    }
}
