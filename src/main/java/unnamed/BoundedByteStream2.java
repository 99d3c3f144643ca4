/*
 * A read-only view over one slice of a shared byte array, given by a start offset and a length and
 * exposed through the ByteSequence accessors. Serialization goes through writeReplace, which
 * copies just the slice into a plain ByteSequence. readObject refuses any stream that names this
 * class directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class BoundedByteStream2 extends ByteSequence {
   private static final long serialVersionUID = 1L;
   public final int offset;
   public final int length;

   public BoundedByteStream2(byte[] bytes, int offset, int length) {
      super(bytes);
      // The slice is validated against the backing array's length before either field is stored.
      Preconditions.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   private void readObject(ObjectInputStream stream) throws IOException {
      throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // Negative when index < 0 or index >= length.
      if((length - (index + 1) | index) < 0) {
         if(index < 0) {
            throw new ArrayIndexOutOfBoundsException(ValueHelpers.prefixInt(index, "Index < 0: "));
         }
         throw new ArrayIndexOutOfBoundsException(MessageFormats.joinInts("Index > length: ", index, length, ", "));
      }
      return this.bytes[this.offset + index];
   }

   @Override
   public final byte internalByteAt(int index) {
      // There is no range check here, so callers must already know that 0 <= index < size().
      // Otherwise the read lands on bytes outside the slice or throws from the array itself.
      return this.bytes[this.offset + index];
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final int size() {
      return this.length;
   }

   /**
    * The stream receives a ByteSequence that owns exactly length bytes copied from offset, so the
    * rest of the backing array is never written. An empty slice reuses ProtoUtil.emptyBytes
    * instead of allocating.
    */
   public Object writeReplace() {
      int length = this.length;
      byte[] copy;
      if(length == 0) {
         copy = ProtoUtil.emptyBytes;
      } else {
         copy = new byte[length];
         System.arraycopy(this.bytes, this.offset, copy, 0, length);
      }

      return new ByteSequence(copy);
   }
}
