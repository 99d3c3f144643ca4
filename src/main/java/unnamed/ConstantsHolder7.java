package unnamed;

/**
 * Holds a shared CompositeHelper default, built once at class initialization.
 */
public abstract class ConstantsHolder7 {

    public static final CompositeHelper DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = new CompositeHelper(23);
    }

    static {
        int zero = MemoryHolder.zero;
    }

}
