/*
 * Generates random 22-character Base64 identifiers from a UUID and forces the first byte into a
 * fixed bit pattern.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UniqueIdGenerator {
   public static final byte versionBits;
   public static final byte lowNibbleMask;

   static {
      versionBits = Byte.parseByte("01110000", 2);
      lowNibbleMask = Byte.parseByte("00001111", 2);
   }

   public static String generateId() {
      UUID uuid = UUID.randomUUID();
      ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
      buffer.putLong(uuid.getMostSignificantBits());
      buffer.putLong(uuid.getLeastSignificantBits());
      byte[] bytes = buffer.array();
      byte[] original = buffer.array();
      // Keep the original first byte in the spare slot, then stamp the version bits into it.
      bytes[16] = original[0];
      // Keeps the low four bits and sets 0x70, so the byte lies in 0x70..0x7F; for example 0xA5
      // becomes 0x75. As a result, the first character is always c, d, e or f.
      bytes[0] = (byte)(lowNibbleMask & original[0] | versionBits);
      Charset charset = Charset.defaultCharset();
      // The 17 bytes encode to more than 22 characters, and the first 22 carry 132 bits.
      return (new String(Base64.encode(bytes, 11), charset)).substring(0, 22);
   }
}
