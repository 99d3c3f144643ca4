/*
 * Describes a character alphabet for a base-N style codec. The constructor validates the
 * characters, builds an ASCII reverse lookup from character to index, and derives chunk sizes from
 * the alphabet length. Equality and hashing depend only on the character array, so two alphabets
 * with different names but the same characters compare equal.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class BaseEncodingAlphabet {

    public final String name;

    public final char[] alphabetChars;

    public final byte[] decodeTable;

    public final int charsPerChunk;

    public final int alphabetMask;

    public final int bytesPerChunk;

    public final int decodeMaskSize;

    public BaseEncodingAlphabet(String name, char[] alphabetChars) {
        // Reverse lookup indexed by character code, where -1 marks characters outside the
        // alphabet; each valid character maps to its position, so the third character maps to 2.
        byte[] lookup = new byte[128];
        Arrays.fill(lookup, (byte)-1);
        for(int i = 0; i < alphabetChars.length; ++i) {
            char code = alphabetChars[i];
            if (code >= '\u0080') {
                throw new IllegalArgumentException(MessageFormatter.lenientFormat("Non-ASCII character: %s", code));
            }
            // A repeated character would overwrite its earlier index and make decoding ambiguous,
            // so it is rejected.
            if (lookup[code] != -1) {
                throw new IllegalArgumentException(MessageFormatter.lenientFormat("Duplicate character: %s", code));
            }
            lookup[code] = (byte)i;
        }
        this.name = name;
        this.alphabetChars = alphabetChars;

        try {
            RoundingMode mode = RoundingMode.UNNECESSARY;
            this.charsPerChunk = TypefaceTarget.ceilLog2(alphabetChars.length);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabetChars.length, e);
        }
        int trailingZeros = Integer.numberOfTrailingZeros(this.charsPerChunk);
        // Shift binds looser than minus, so this is 1 << (3 - trailingZeros). A charsPerChunk of 6
        // gives trailingZeros 1, decodeMaskSize 4 and bytesPerChunk 3; a charsPerChunk of 4 gives
        // decodeMaskSize 2 and bytesPerChunk 1.
        this.decodeMaskSize = 1 << 3 - trailingZeros;
        this.bytesPerChunk = this.charsPerChunk >> trailingZeros;
        this.alphabetMask = alphabetChars.length - 1;

        this.decodeTable = lookup;

        // padding table is filled here but not kept
        boolean[] checkSegment = new boolean[this.decodeMaskSize];
        for (int i = 0; i < this.bytesPerChunk; i++) {
            RoundingMode mode = RoundingMode.CEILING;
            checkSegment[TypefaceTarget.ceilDiv(i * 8, this.charsPerChunk)] = true;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BaseEncodingAlphabet) {
            BaseEncodingAlphabet that = (BaseEncodingAlphabet) other;
            return Arrays.equals(this.alphabetChars, that.alphabetChars);
        }
        return false;
    }



    @Override
    public int hashCode() {
        return Arrays.hashCode(this.alphabetChars) + 1237;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
