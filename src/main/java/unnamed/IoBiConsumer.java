/*
 * Callback that writes a value for an instance and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer {
    void write(Object instance, Object value) throws IOException;
}
