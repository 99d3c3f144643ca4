/*
 * Writes a run of bytes from an input buffer into a BitVector, starting at offset and spanning
 * count bytes, both narrowed to short; the next ChainedWriter is passed to the superclass.
 */
package unnamed;

public final class BitSegment extends ChainedWriter {

    public final short offset;
    public final short count;

    public BitSegment(final ChainedWriter next, final int offset,
                      final int count) {
        super(next);
        this.offset = (short)offset;
        this.count = (short)count;
    }

    // Writes a length header before the first byte (and again at byte 31 for up to 62 bytes), then each byte in 8 bits
    @Override
    public final void appendTo(BitVector vector, byte[] inputBuffer) {
        for(int ii = 0; ii < this.count; ii++) {
            if(ii == 0 || (ii == 31 && this.count <= 62)) {
                vector.appendBits(31, 5);
                // Past 62 bytes, one header serves the whole run and its 16-bit field holds count
                // - 31. For count 40 the 5-bit length fields are 31 before byte 0 and 9 before
                // byte 31.
                if(this.count > 62) {
                    vector.appendBits(this.count - 31, 16);
                } else {
                    if(ii == 0) {
                        vector.appendBits(Math.min(this.count, 31), 5);
                    } else {
                        vector.appendBits(this.count - 31, 5);
                    }
                }
            }
            vector.appendBits(inputBuffer[this.offset + ii], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + this.offset + "::" + (this.offset + this.count - 1) + ">";
    }
}
