/*
 * Opens classpath resources relative to this class. When a path has no resource, it logs a warning
 * and returns null.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceOpener implements ResourceLoader {
    public static final Logger LOGGER = Logger.getLogger(ResourceOpener.class.getName());

    @Override
    public final InputStream open(String path) {
        // A path without a leading slash resolves against this class's package, and one with a
        // slash resolves against the classpath root.
        InputStream resourceAsStream = ResourceOpener.class.getResourceAsStream(path);
        Level level = Level.WARNING;
        if (resourceAsStream == null) {
            LOGGER.log(level, "File " + path + " not found");
        }
        return resourceAsStream;
    }
}
