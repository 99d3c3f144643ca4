/*
 * Abstract writer that keeps a parent writer; each subclass puts codewords into a BitVector image
 * through write.
 */
package unnamed;

public abstract class ChainedWriter {
    public static final WriterState EMPTY = new WriterState(null, 0, 0);
    public final ChainedWriter parent;

    public ChainedWriter(ChainedWriter parent) {
        this.parent = parent;
    }

    public abstract void write(BitVector image, byte[] codewords);
}
