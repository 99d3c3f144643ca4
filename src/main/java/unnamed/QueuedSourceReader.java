/*
 * Pushes written bytes into buffers that a consumer hands over, one at a time, through a
 * single-slot blocking queue, completing each buffer's future once it is filled. write loops until
 * byteCount bytes have been moved, blocking on the queue for each buffer. close only raises the
 * flag that write checks on entry.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class QueuedSourceReader implements ByteSink {
   public final ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
   public final AtomicBoolean closed = new AtomicBoolean();
   public final AtomicReference pending = new AtomicReference();

   @Override
   public void write(BufferSink source, long byteCount) {
      try {
         Assertions.checkState(!closed.get());
         long remaining;
         // byteCount is reused to hold each read's count. Writing 10 bytes into buffers with
         // limits 4 and 8 reads 4, leaving 6, then caps the second buffer at 6 and finishes.
         for(remaining = byteCount; remaining != 0L; remaining -= byteCount) {
            Pair pair;
            try {
               pair = (Pair)this.queue.take();
            } catch (InterruptedException e) {
               // The interrupt status is restored before the wait is reported as an IOException.
               Thread.currentThread().interrupt();
               throw new IOException("Interrupted while waiting for a read to finish!");
            }

            // Each queued entry carries the buffer to fill and the future to complete.
            ByteBuffer buffer = (ByteBuffer)pair.first;
            AbstractResultFuture next = (SettableResultFuture)pair.second;
            int originalLimit = buffer.limit();
            buffer.limit((int)Math.min((long)originalLimit, remaining));

            try {
               byteCount = source.read(buffer);
               if (byteCount == -1L) {
                  IOException exc = new IOException("The source has been exhausted but we expected more!");
                  next.setException(exc);
                  throw exc;
               }
            } catch (IOException e) {
               next.setException(e);
               throw e;
            }

            // The limit is put back so the consumer sees its own limit, with the position advanced
            // past the new bytes.
            buffer.limit(originalLimit);
            next.set(ReadOutcome.SUCCESS);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public void flush() {
   }

   @Override
   public Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public void close() {
      this.closed.set(true);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
