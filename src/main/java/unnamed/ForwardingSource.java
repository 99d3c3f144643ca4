/*
 * Abstract ByteSource that passes close, read and timeout through to a wrapped source. Subclasses
 * can override read and close to see or change the data. timeout and toString are final.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSource implements ByteSource {
   public final ByteSource delegate;

   public ForwardingSource(ByteSource delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (Throwable thrown) {
         // Any throwable from the delegate, checked or not, propagates unchanged without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long read(BufferSink sink, long byteCount) {
      return this.delegate.read(sink, byteCount);
   }

   @NotNull
   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @NotNull
   @Override
   public final String toString() {
      // A subclass named Foo wrapping source S prints "Foo(S)".
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is; the return
      // type only lets callers write "throw".
      throw (T) thrown;
   }
}
