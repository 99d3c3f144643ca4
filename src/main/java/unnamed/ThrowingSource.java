package unnamed;

import java.io.IOException;

/**
 * Passes reads through and records any IOException on the body so it can be checked after the
 * read.
 */
public final class ThrowingSource extends ForwardingSource {
   public final ExceptionCatchingBody body;

   public ThrowingSource(ExceptionCatchingBody body, Source source) {
      super(source);
      this.body = body;
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         return super.read(sink, byteCount);
      } catch (Throwable thrown) {
         // Remember the I/O failure on the body, then pass it on unchanged.
         if(thrown instanceof IOException) {
            this.body.thrownException = (IOException)thrown;
         }

         // The generic cast rethrows checked exceptions without wrapping them.
         throw ThrowingSource.<RuntimeException>rethrow(thrown);
      }
   }

   // Throws the given throwable as is, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
