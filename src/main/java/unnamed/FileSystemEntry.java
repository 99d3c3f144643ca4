/*
 * A closable handle on one path in a file system, guarded by a private lock. getHandle and
 * getMetadata throw IllegalStateException once close has run. getMetadata opens and buffers a
 * source for the path on its first call and returns that same source afterward. close marks the
 * entry closed, then closes the buffered source and the wrapped resource.
 */
package unnamed;

import kotlin.Unit;

public final class FileSystemEntry implements FileSystemResource {
   public final Object lock;
   public final ResourcePath path;
   public final ResourceFileSystem fileSystem;
   public final String label;
   public final AutoCloseable resource;
   public BufferedByteSource bufferedSink;
   /**
    * Set only by close and never reset, so a closed entry stays closed.
    */
   public boolean closed;

   public FileSystemEntry(ResourcePath path, ResourceFileSystem fileSystem, String label, AutoCloseable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.label = label;
      this.resource = resource;
      this.lock = new Object();
   }

   @Override
   public final ResourcePath getHandle() {
      ResourcePath handle;
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         handle = this.path;
      }

      return handle;
   }

   @Override
   public final FileStorage getStorage() {
      // No storage is attached, so callers always get null.
      return null;
   }

   @Override
   public final void close() {
      synchronized(this.lock) {
         this.closed = true;
         BufferedByteSource source = this.bufferedSink;
         if (source != null) {
            try {
               source.close();
            } catch (RuntimeException e) {
               // A runtime exception here leaves the method before the wrapped resource is closed,
               // while checked exceptions are dropped.
               throw e;
            } catch (Exception e) {
               // checked close failures are ignored
            }
         }

         AutoCloseable resource = this.resource;
         if (resource != null) {
            try {
               ResourceAndStringUtils.closeResource(resource);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // checked close failures are ignored
            }
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   @Override
   public final BufferedInput getMetadata() {
      BufferedByteSource source;
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         source = this.bufferedSink;
         // The source is created lazily under the lock, so concurrent first calls share one
         // instance.
         if (source == null) {
            ByteSource rawSource = this.fileSystem.source(this.path);
            return this.bufferedSink = new BufferedByteSource(rawSource);
         }
      }

      return source;
   }

   @Override
   public final ResourceFileSystem getFileSystem() {
      return this.fileSystem;
   }
}
