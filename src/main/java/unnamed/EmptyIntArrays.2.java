package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS = {};
}
