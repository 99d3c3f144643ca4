/*
 * Holds a frame with id "GEOB" that carries a MIME type, a filename, a description and a raw byte
 * payload, and compares frames by value. equals and hashCode use the same four fields: null-aware
 * checks for the strings and content-based checks for the array, so equal frames hash alike.
 * toString prints the id and the three strings but not the payload.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends MetadataFrame {
   public final String mimeType;
   public final String filename;
   public final String description;
   public final byte[] data;

   public GeobFrame(String mimeType, String filename, String description, byte[] data) {
      super("GEOB");
      this.mimeType = mimeType;
      this.filename = filename;
      this.description = description;
      // The caller's array reference is stored without copying, so later writes to that array
      // change both equals and hashCode for this frame.
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         // The classes must match exactly, so an object of any other class never compares equal,
         // even if its fields match.
         if (other != null && GeobFrame.class == other.getClass()) {
            GeobFrame frame = (GeobFrame)other;
            if (Objects.equals(this.mimeType, frame.mimeType) && Objects.equals(this.filename, frame.filename) && Objects.equals(this.description, frame.description) && Arrays.equals(this.data, frame.data)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      String text = this.mimeType;
      int descriptionHash = 0;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      // The starting value is 17 * 31 = 527; a null mimeType contributes 0, giving 527 * 31 =
      // 16337 at this step.
      int hash = (527 + fieldHash) * 31;
      String name = this.filename;
      if (name != null) {
         fieldHash = name.hashCode();
      } else {
         fieldHash = 0;
      }

      fieldHash = (hash + fieldHash) * 31;
      text = this.description;
      if (text != null) {
         descriptionHash = text.hashCode();
      }

      // Arrays.hashCode hashes the payload by content, which matches Arrays.equals in equals; a
      // null payload contributes 0.
      return (fieldHash + descriptionHash) * 31 + Arrays.hashCode(this.data);
   }

   @Override
   public final String toString() {
      String frameId = this.id;
      String type = this.mimeType;
      String name = this.filename;
      String text = this.description;
      StringBuilder builder = new StringBuilder(frameId);
      // Null strings are appended as "null". The payload bytes are left out of the text.
      builder.append(": mimeType=").append(type);
      builder.append(", filename=").append(name);
      builder.append(", description=").append(text);
      return builder.toString();
   }
}
