/*
 * Reads a CharSequence from right to left, one code point at a time, returning each Unicode
 * directionality and moving position leftward. A table filled once at class load answers chars
 * below 1792 without calling Character.getDirectionality again.
 */
package unnamed;

/**
 * Walks a `CharSequence` backwards by code point and reports the directionality of each.
 */
public final class BidiCharIterator {

    // Cached directionality of the code points below U+0700.
    public static final byte[] directionTable;
    public final CharSequence text;
    public final int length;
    /**
     * Index just past the next char to read. It starts at 0, so it must be raised, for example to
     * length, before previousDirectionality runs.
     */
    public int position;
    public char lastChar;

    static {
        directionTable = new byte[1792];
        for (int i = 0; i < 1792; i++) {
            directionTable[i] = (byte) Character.getDirectionality(i);
        }
    }

    public BidiCharIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    public final byte previousDirectionality() {
        int i = this.position - 1;
        CharSequence cs = this.text;
        char charAt = cs.charAt(i);
        this.lastChar = charAt;
        // A low surrogate ends a pair, so the full code point before position is read and position
        // moves back by its char count, which is 2 for a supplementary character; surrogate pairs
        // never use the table.
        if (Character.isLowSurrogate(charAt)) {
            int codePointBefore = Character.codePointBefore(cs, this.position);
            this.position -= Character.charCount(codePointBefore);
            return (byte) Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char c = this.lastChar;
        return c < 1792 ? directionTable[c] : (byte) Character.getDirectionality(c);
    }
}
