/*
 * Builds a base file config from a directory, an int and text, leaving every other argument null
 * or zero.
 */
package unnamed;

import java.io.File;

public final class FileBackedConfig extends BaseFileConfig {
    public FileBackedConfig(File userCacheDir, int value, String text) {
        super(userCacheDir, value, text, null, 0, 0, 0, 0, 0, null, null);
    }
}
