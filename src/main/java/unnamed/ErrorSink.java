/*
 * Single-method callback that receives a failure's string, int, throwable, bytes and map.
 */
package unnamed;

import java.util.Map;

public interface ErrorSink {
    void logFailure(String str, int i, Throwable th, byte[] bArr, Map map);
}
