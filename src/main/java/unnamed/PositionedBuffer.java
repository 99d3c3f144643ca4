/*
 * BaseBuffer of the given block size that adds a mutable long position.
 */
package unnamed;

public class PositionedBuffer extends BaseBuffer {
    public long position;

    public PositionedBuffer(int blockSize) {
        super(blockSize);
    }
}
