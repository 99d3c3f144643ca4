/*
 * Content source that holds a file and returns it unchanged from getFile.
 */
package unnamed;

import java.io.File;

public final class FileSource2 implements ContentSource {
   public final File file;

   public FileSource2(File file) {
      this.file = file;
   }

   public final File getFile() {
      return this.file;
   }
}
