/*
 * Reads operands out of a frame's shared int and object arrays. The given index is added to
 * intBase or objectBase, which callers must set before reading. For example, with objectBase 4,
 * getObject(1) reads objects[5].
 */
package unnamed;

public final class OperandReader {
    public int index;
    public int intBase;
    public int objectBase;
    public final FrameData frame;

    public OperandReader(FrameData frame) {
        this.frame = frame;
    }

    public final int getInt(int i) {
        return this.frame.ints[this.intBase + i];
    }

    public final Object getObject(int i) {
        return this.frame.objects[this.objectBase + i];
    }
}
