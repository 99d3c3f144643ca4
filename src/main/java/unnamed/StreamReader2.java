/*
 * Reader state holding an 8-byte scratch array, a stack, counters and an offset; readBytes builds
 * numbers from input bytes.
 */
package unnamed;

import java.util.ArrayDeque;

public final class StreamReader2 {

   public final byte[] scratch = new byte[8];
   public final ArrayDeque stack = new ArrayDeque();
   public TypedHolder2 holder;
   public int count;
   public long offset;
   public int index;
   public final ScratchBuffer buffer = new ScratchBuffer();

   // Reads numBytes bytes as a big-endian unsigned value.
   public final long readBytes(StreamInput input, int numBytes) {
      long value = 0L;
      input.readFully(this.scratch, 0, numBytes);

      // Each byte is masked to 0–255 and shifted in, so bytes 0x01, 0x02 give 258. numBytes must
      // not exceed 8, the scratch length. With 8 bytes, a first byte of 0x80 or more yields a
      // negative long.
      for(int i = 0; i < numBytes; ++i) {
         value = value << 8 | (long)(this.scratch[i] & 255);
      }

      return value;
   }
}
