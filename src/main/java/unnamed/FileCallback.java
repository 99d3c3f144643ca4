/*
 * Callback that receives one File through its accept2 method.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void accept2(File file);
}
