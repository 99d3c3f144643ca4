/*
 * Decodes predictor-encoded image rows as bytes pass through to the wrapped stream. Bytes collect
 * in currentRow until a full row of rowBytes is buffered; filterRow then reverses the prediction
 * in place using the previous decoded row, writes the row out and swaps the two buffers, so the
 * decoded row becomes the prior row for the next one. Predictor 1 passes rows through and 2
 * reverses horizontal differencing. When the constructor's predictor is 10 or more, each row
 * starts with a one-byte tag that selects that row's PNG filter. flush writes a partial row padded
 * with zeros.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class PngPredictorOutputStream extends FilterOutputStream {
    /**
     * Not final: with per-row tags it is reset to tag + 10 for every row, so tag 0 becomes 10 and
     * tag 4 becomes 14.
     */
    public int predictor;
    public final int colors;
    public final int bitsPerComponent;
    public final int columns;
    public final int rowBytes;
    public final boolean hasPredictorTag;
    public int rowIndex;
    public boolean tagWritten;
    public byte[] priorRow;
    public byte[] currentRow;

    public PngPredictorOutputStream(OutputStream outputStream, int predictor, int colors, int bitsPerComponent, int columns) {
        super(outputStream);
        this.rowIndex = 0;
        this.tagWritten = false;
        this.predictor = predictor;
        this.colors = colors;
        this.bitsPerComponent = bitsPerComponent;
        this.columns = columns;
        // Rounds the row's bit count up to whole bytes: 3 colors × 8 bits × 10 columns = 240 bits
        // = 30 bytes, while 1 color × 1 bit × 10 columns = 10 bits gives (10 + 7) / 8 = 2 bytes.
        this.rowBytes = (((colors * bitsPerComponent) * columns) + 7) / 8;
        this.hasPredictorTag = predictor >= 10;
        this.currentRow = new byte[this.rowBytes];
        // The prior row starts as zeros, so on the first row the Up, Average and Paeth filters see
        // zeros above.
        this.priorRow = new byte[this.rowBytes];
    }

    public final void filterRow() throws IOException {
        int predictor = this.predictor;
        byte[] current = this.currentRow;
        byte[] prior = this.priorRow;
        if (predictor != 1) {
            int colors = this.colors;
            int bits = this.bitsPerComponent;
            // Rounds up to whole bytes and is at least 1 for any nonzero sample size: 3 colors × 8
            // bits gives 3, 1 color × 4 bits gives 1, and 2 colors × 16 bits gives 4.
            int bytesPerPixel = ((colors * bits) + 7) / 8;
            int length = current.length;
            if (predictor != 2) {
                // PNG filter types: 11 Sub, 12 Up, 13 Average, 14 Paeth
                switch (predictor) {
                    case 11:
                        // Runs left to right so each sum builds on bytes already decoded; the
                        // first bytesPerPixel bytes have no left neighbor and stay as they are,
                        // and byte addition wraps modulo 256.
                        for (int i = bytesPerPixel; i < length; i++) {
                            current[i] += current[i - bytesPerPixel];
                        }
                        break;
                    case 12:
                        // Adds the byte above from the prior decoded row, modulo 256: 200 + 100
                        // gives 44.
                        for (int i = 0; i < length; i++) {
                            current[i] = (byte) ((current[i] & 255) + (prior[i] & 255) & 255);
                        }
                        break;
                    case 13:
                        for (int i = 0; i < length; i++) {
                            int raw = current[i] & 255;
                            int leftIndex = i - bytesPerPixel;
                            // Adds the floor of the mean of left and above, with left counted as 0
                            // inside the first pixel: left 10, above 21 and raw 5 give 15 + 5 =
                            // 20.
                            current[i] = (byte) (((leftIndex >= 0 ? current[leftIndex] & 255 : 0) + (prior[i] & 255)) / 2 + raw & 255);
                        }
                        break;
                    case 14:
                        for (int i = 0; i < length; i++) {
                            int raw = current[i] & 255;
                            int leftIndex = i - bytesPerPixel;
                            int left;
                            if (leftIndex >= 0) {
                                left = current[leftIndex] & 255;
                            } else {
                                left = 0;
                            }
                            int up = prior[i] & 255;
                            int upLeft;
                            if (leftIndex >= 0) {
                                upLeft = prior[leftIndex] & 255;
                            } else {
                                upLeft = 0;
                            }
                            // Picks whichever of left, above and upper-left lies closest to this
                            // estimate, preferring left and then above on ties; left 50, above 60
                            // and upper-left 55 give estimate 55 and distances 5, 5 and 0, so
                            // upper-left wins.
                            int estimate = left + up - upLeft;
                            int abs = Math.abs(estimate - left);
                            int abs2 = Math.abs(estimate - up);
                            int abs3 = Math.abs(estimate - upLeft);
                            if (abs <= abs2 && abs <= abs3) {
                                current[i] = (byte) (raw + left & 255);
                            } else if (abs2 <= abs3) {
                                current[i] = (byte) (raw + up & 255);
                            } else {
                                current[i] = (byte) (raw + upLeft & 255);
                            }
                        }
                        break;
                    default:
                        // Any other value, including 10 from a tag of 0, leaves the row unchanged.
                        break;
                }
            } else if (bits == 8) {
                // TIFF horizontal differencing
                for (int i = bytesPerPixel; i < length; i++) {
                    // Each byte adds the decoded byte one pixel to the left, and the cast wraps
                    // the sum to a byte.
                    current[i] = (byte) ((current[i] & 255) + (current[i - bytesPerPixel] & 255));
                }
            } else if (bits == 16) {
                // Sixteen-bit samples are big-endian byte pairs: this sample and the one a pixel
                // left are summed as 16-bit values and written back modulo 65536, so 0x01FF plus
                // 0x0002 gives 0x0201. The loop stops before length - 1 so the low byte stays in
                // range.
                for (int i = bytesPerPixel; i < length - 1; i += 2) {
                    int high = (current[i] & 255) << 8;
                    int lowIndex = i + 1;
                    int sample = high + (current[lowIndex] & 255);
                    int leftIndex = i - bytesPerPixel;
                    int sum = ((current[leftIndex] & 255) << 8) + (current[leftIndex + 1] & 255) + sample;
                    current[i] = (byte) ((sum >> 8) & 255);
                    current[lowIndex] = (byte) (sum & 255);
                }
            } else if (bits == 1 && colors == 1) {
                // Each bit is XORed with the decoded bit before it, carrying across byte
                // boundaries through bit 0 of the previous byte, which is addition modulo 2; the
                // first bit of the row is left alone.
                for (int i = 0; i < length; i++) {
                    for (int bit = 7; bit >= 0; bit--) {
                        byte value = current[i];
                        int sample = (value >> bit) & 1;
                        if (i != 0 || bit != 7) {
                            if ((sample + ((bit == 7 ? (int) current[i - 1] : value >> (bit + 1)) & 1) & 1) == 0) {
                                current[i] = (byte) (value & (~(1 << bit)));
                            } else {
                                current[i] = (byte) (value | (1 << bit));
                            }
                        }
                    }
                }
            } else {
                // Packed samples narrower than a byte: from the second pixel on, each sample is
                // read at its bit offset, added to the sample one pixel left, masked back to its
                // width and written back without touching the byte's other bits. With 4 bits and 1
                // color, sample 1 is the low nibble of byte 0 (shift 8 - 4 - 4 = 0) and its left
                // neighbor sits at shift 4.
                int sampleCount = this.columns * colors;
                for (int sample = colors; sample < sampleCount; sample++) {
                    int bitOffset = sample * bits;
                    int byteIndex = bitOffset / 8;
                    int shift = 8 - bitOffset % 8 - bits;
                    int leftBitOffset = (sample - colors) * bits;
                    int leftByteIndex = leftBitOffset / 8;
                    int leftShift = 8 - leftBitOffset % 8 - bits;
                    byte value = current[byteIndex];
                    int mask = (1 << bits) - 1;
                    current[byteIndex] = (byte) (((value >>> shift & mask) + (current[leftByteIndex] >>> leftShift & mask) & mask) << shift | ~(mask << shift) & value);
                }
            }
        }
        // The whole decoded row is written even for predictor 1, and a row's tag byte is never
        // passed on.
        this.out.write(this.currentRow);
        // Swapping instead of copying makes the decoded row the prior row and reuses the old prior
        // buffer for the next input.
        byte[] swap = this.priorRow;
        this.priorRow = this.currentRow;
        this.currentRow = swap;
        this.rowIndex = 0;
        this.tagWritten = false;
    }

    @Override // java.io.OutputStream, java.io.FilterOutputStream, java.io.Flushable
    public final void flush() throws IOException {
        // Only a partly filled row is zero-padded and decoded before the wrapped stream is
        // flushed; an empty buffer, or a row that has only received its tag byte, writes nothing.
        int i = this.rowIndex;
        if (i > 0) {
            Arrays.fill(this.currentRow, i, this.rowBytes, (byte) 0);
            filterRow();
        }
        super.flush();
    }

    @Override // java.io.OutputStream, java.io.FilterOutputStream
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.OutputStream, java.io.FilterOutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        int next;
        int end = length + offset;
        while (true) {
            if (offset >= end) {
                break;
            }
            // Data bytes are copied unless tags are expected and none has been read yet for the
            // current row.
            if (!this.hasPredictorTag || this.rowIndex != 0 || this.tagWritten) {
                // Copies no more than the room left in the row, so input spanning rows is split:
                // with rowBytes 30, rowIndex 25 and 12 bytes in, 5 finish the row and the other 7
                // are handled on later passes of the loop.
                int min = Math.min(this.rowBytes - this.rowIndex, end - offset);
                System.arraycopy(buffer, offset, this.currentRow, this.rowIndex, min);
                int filled = this.rowIndex + min;
                this.rowIndex = filled;
                next = offset + min;
                if (filled == this.currentRow.length) {
                    filterRow();
                }
            } else {
                // Each row starts with its PNG filter type byte
                next = offset + 1;
                // A tag of 2, for example, selects predictor 12, the Up filter.
                this.predictor = buffer[offset] + 10;
                this.tagWritten = true;
            }
            offset = next;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) {
        // Single-byte writes always throw, so callers must use the array forms.
        throw new UnsupportedOperationException("Not supported");
    }
}
