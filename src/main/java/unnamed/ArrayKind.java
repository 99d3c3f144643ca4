package unnamed;

public final class ArrayKind {
    /**
     * Any non-zero kind is treated as int[]; a mismatched array throws ClassCastException.
     */
    public final int kind; // 0 = byte[], any other value = int[]

    public ArrayKind(int kind) {
        this.kind = kind;
    }

    public final int length(Object array) {
        return kind == 0 ? ((byte[]) array).length : ((int[]) array).length;
    }

    // element size in bytes
    public final int getSize() {
        return kind == 0 ? 1 : 4;
    }
}
