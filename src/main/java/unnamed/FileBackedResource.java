/*
 * Abstract FileResource whose constructor only passes the file to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedResource extends FileResource {
   public FileBackedResource(File file) {
      super(file);
   }
}
