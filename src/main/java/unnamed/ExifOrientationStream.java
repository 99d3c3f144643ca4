/*
 * Counts delivered bytes in position and uses that count to splice data into the wrapped stream.
 * Positions 0 and 1 come from the source, positions 2 through 30 come from EXIF_HEADER, position
 * 31 is the orientation byte, and later positions resume the source. Both read methods and skip
 * advance position, while mark and reset throw because the counter cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Inserts an EXIF segment carrying the given orientation right after the first two bytes of the wrapped stream.
public final class ExifOrientationStream extends FilterInputStream {
  public static final byte[] EXIF_HEADER =
      new byte[] {
          (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00,
          0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01,
          0x00
      };
  // Position of the orientation byte: two leading bytes plus the header.
  public static final int ORIENTATION_INDEX;
  public int position;
  public final byte orientation;

  static {
    ORIENTATION_INDEX = 31;
  }

  public ExifOrientationStream(int orientation, InputStream in) {
    super(in);
    // Only values from -1 through 8 are accepted; anything else throws before the stream is used.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException(ValueHelpers.concatInt(orientation, "Cannot add invalid orientation: "));
    }
    this.orientation = (byte)orientation;
  }

  @Override
  public final void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read() throws IOException {
    int val;
    if (this.position >= 2 && this.position <= ExifOrientationStream.ORIENTATION_INDEX) {
      if (this.position == ExifOrientationStream.ORIENTATION_INDEX) {
        val = this.orientation;
      } else {
        // Masking with 255 returns header bytes as 0 to 255, so 0xFF reads as 255 rather than as
        // end of stream.
        val = ExifOrientationStream.EXIF_HEADER[this.position - 2] & 255;
      }
    } else {
      val = super.read();
    }

    // End of stream leaves position unchanged.
    if (val != -1) {
      this.position++;
    }

    return val;
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0L) {
      this.position = (int) ((long) this.position + skipped);
    }

    return skipped;
  }

  @Override
  public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
    int numRead;
    // Each call serves at most one region. At position 2 with byteCount 100, it copies min(29,
    // 100) = 29 header bytes and leaves position at 31, so the next call returns only the
    // orientation byte.
    if (this.position > ExifOrientationStream.ORIENTATION_INDEX) {
      numRead = super.read(buffer, offset, byteCount);
    } else if (this.position == ExifOrientationStream.ORIENTATION_INDEX) {
      buffer[offset] = this.orientation;
      numRead = 1;
    } else if (this.position < 2) {
      // Asks the source only for the bytes left before the header (2 minus position), so no source
      // byte lands inside the header region.
      numRead = super.read(buffer, offset, 2 - this.position);
    } else {
      numRead = Math.min(ExifOrientationStream.ORIENTATION_INDEX - this.position, byteCount);
      System.arraycopy(ExifOrientationStream.EXIF_HEADER, this.position - 2, buffer, offset, numRead);
    }

    if (numRead > 0) {
      this.position += numRead;
    }

    return numRead;
  }
}
