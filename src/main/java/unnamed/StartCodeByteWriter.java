/*
 * Appends byte ranges to a growable buffer, but only while enabled is set.
 */
package unnamed;

import java.util.Arrays;

public final class StartCodeByteWriter {

  public static final byte[] START_CODE = {0, 0, 1};
  public int count;
  public int position;
  public boolean enabled;
  public byte[] buffer;
  public int reserved;

  /**
   * limit is an exclusive end index, not a length. A buffer that is too short grows to twice the
   * need: length 4, position 3 and 5 added bytes need 8, so the new length is 16.
   */
  public final void writeBytes(byte[] data, int offset, int limit) {
    if (enabled) {
      int added = limit - offset;
      byte[] current = this.buffer;
      int length = current.length;
      int start = this.position;
      int required = start + added;
      if (length < required) {
        this.buffer = Arrays.copyOf(current, required * 2);
      }
      System.arraycopy(data, offset, this.buffer, this.position, added);
      this.position += added;
    }
  }
}
