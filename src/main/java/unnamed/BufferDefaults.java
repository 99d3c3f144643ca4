/*
 * Gives a fixed default buffer size of 512 through a static method.
 */
package unnamed;

public abstract class BufferDefaults {

    public static int getDefaultBufferSize() {
        return 512;
    }
}
