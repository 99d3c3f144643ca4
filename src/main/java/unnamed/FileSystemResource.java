/*
 * Closable resource that exposes its file handle, storage info, metadata source and file system.
 */
package unnamed;

public interface FileSystemResource extends AutoCloseable {
   FileHandle getHandle();

   StorageInfo getStorage();

   MetadataSource getMetadata();

   FileSystemRef getFileSystem();
}
