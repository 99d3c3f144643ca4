/*
 * A DER GeneralizedTime value that normalizes its ASCII bytes before encoding. When the time ends
 * in 'Z', missing minutes or seconds are filled with zeros and trailing zeros of a fractional part
 * are removed. Both encode and encodedLength recompute the normalized bytes, so the computed
 * length matches the bytes written.
 */
package unnamed;

import java.io.IOException;

public final class GeneralizedTimeDer extends TimeBase {
    @Override
    public final DerPrimitive toDerObject() {
        return this;
    }

    @Override
    public final DerPrimitive toPrimitive() {
        return this;
    }

    public GeneralizedTimeDer(byte[] bytes) {
        super(bytes);
    }

    public final byte[] normalizeTime() {
        byte[] bytes = this.bytes;

        // Bytes that do not end in 'Z' skip every step below and are returned unchanged.
        int last = bytes.length - 1;
        
        if (bytes[last] == 'Z') {
            // no minutes: append "0000Z"
            if (!isDigitAt(10) || !isDigitAt(11)) {
                byte[] tmp = new byte[last + 5];
                System.arraycopy(bytes, 0, tmp, 0, last);
                // off equals last, so the copied suffix overwrites the position of the old 'Z'.
                int off = bytes.length - 1;
                int mode = StringBytes.mode;
                byte[] suffix = new byte["0000Z".length()];
                for (int i = 0; i != suffix.length; i++) {
                    suffix[i] = (byte) "0000Z".charAt(i);
                }
                System.arraycopy(suffix, 0, tmp, off, suffix.length);
                return tmp;
            }

            // no seconds: append "00Z"
            if (!isDigitAt(12) || !isDigitAt(13)) {
                // Positions 12 and 13 hold the seconds. A 13-byte value of twelve digits plus 'Z'
                // becomes 15 bytes ending in "00Z".
                byte[] tmp = new byte[last + 3];
                System.arraycopy(bytes, 0, tmp, 0, last);
                int off = bytes.length - 1;
                int mode = StringBytes.mode;
                byte[] suffix = new byte["00Z".length()];
                for (int i = 0; i != suffix.length; i++) {
                    suffix[i] = (byte) "00Z".charAt(i);
                }
                System.arraycopy(suffix, 0, tmp, off, suffix.length);
                return tmp;
            }

            if (hasFractionalSeconds()) {

                // The scan starts just before the final 'Z' and moves left over zeros. A fraction
                // ".500Z" stops at the 5, while ".000Z" stops at the dot.
                int endOffset = bytes.length - 2;
                while (endOffset > 0 && bytes[endOffset] == '0') {
                    endOffset--;
                }

                // If the fraction is all zeros, the dot goes as well and 'Z' takes its place, so
                // ".000Z" becomes "Z".
                if (bytes[endOffset] == '.') {
                    byte[] tmp = new byte[endOffset + 1];
                    System.arraycopy(bytes, 0, tmp, 0, endOffset);
                    tmp[endOffset] = 'Z';
                    return tmp;
                }

                // Otherwise the bytes up to and including the last nonzero digit are kept and 'Z'
                // is appended, so ".500Z" becomes ".5Z".
                byte[] tmp = new byte[endOffset + 2];
                System.arraycopy(bytes, 0, tmp, 0, endOffset + 1);
                tmp[endOffset + 1] = 'Z';
                return tmp;
            }
        }
        return bytes;
    }

    @Override
    public final void encode(MultiTypeAdapter out, boolean withTag) throws IOException {
        // 24 is the universal tag number for GeneralizedTime.
        out.writeByteArray(24, withTag, this.normalizeTime());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return MultiTypeAdapter.computeTaggedSize(this.normalizeTime().length, withTag);
    }
}
