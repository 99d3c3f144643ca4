/*
 * A stream with a readable source, a writable sink and a cancel operation.
 */
package unnamed;

public interface StreamHandle {
    void cancel();

    ByteSource source();

    ByteSink sink();
}
