/*
 * Holds a text value as a char array and encodes it as a tagged primitive value with tag number
 * 30, two bytes per char. encode writes the tag header and a length of twice the char count, which
 * matches what encodedLength reports. It then writes the contents in blocks of four chars,
 * followed by one partial block. Equality and hashing use the array contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayString extends Asn1Value implements Asn1Text {

    public final char[] data;

    public CharArrayString(char[] data) {
        this.data = data;
    }

    @Override
    public final String asString() {
        return new String(data);
    }

    @Override
    public final int hashCode() {
        char[] chars = this.data;
        if (chars == null) {
            return 0;
        }
        // The hash starts at length + 1 and folds in chars from last to first; for {'A'} that
        // gives 2 * 257 = 514, then 514 ^ 65 = 579.
        int index = chars.length;
        int hash = index + 1;
        while (--index >= 0) {
            hash = (hash * 257) ^ chars[index];
        }
        return hash;
    }

    @Override
    public final boolean asymmetricEquals(Asn1Value asn1Object) {
        return (asn1Object instanceof CharArrayString) && Arrays.equals(this.data, ((CharArrayString) asn1Object).data);
    }

    @Override
    public final void encode(MultiTypeAdapter multiTypeAdapter, boolean withTag) throws IOException {
        char[] chars = this.data;
        int cLen = chars.length;

        multiTypeAdapter.writeTagHeader(30, withTag);
        multiTypeAdapter.writeVarint32(cLen * 2);
        int blockSize = 8;
        byte[] buffer = new byte[blockSize];
        // writes big-endian UTF-16 units, four chars per block
        int iEnd = cLen & (~3);
        int index = 0;
        while (index < iEnd) {
            char first = chars[index];
            char second = chars[index + 1];
            char third = chars[index + 2];
            char fourth = chars[index + 3];
            index += 4;
            buffer[0] = (byte) (first >> 8);
            buffer[1] = (byte) first;
            buffer[2] = (byte) (second >> 8);
            buffer[3] = (byte) second;
            buffer[4] = (byte) (third >> 8);
            buffer[5] = (byte) third;
            buffer[6] = (byte) (fourth >> 8);
            buffer[7] = (byte) fourth;
            multiTypeAdapter.writeBytes(buffer, 0, blockSize);
        }
        // At most three chars remain here, so at most six bytes, and the eight-byte buffer always
        // holds the tail; count ends at twice the number of remaining chars.
        if (index < cLen) {
            int count = 0;
            do {
                char ch = chars[index];
                index++;
                int next = count + 1;
                buffer[count] = (byte) (ch >> 8);
                count = next + 1;
                buffer[next] = (byte) ch;
            } while (index < cLen);
            multiTypeAdapter.writeBytes(buffer, 0, count);
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return MultiTypeAdapter.computeTaggedSize(this.data.length * 2, withTag);
    }

    @Override
    public final String toString() {
        return asString();
    }
}
