package unnamed;

/**
 * DEFAULT_FLAGS is always zero. Loading this class also initializes RuntimeConfig.
 */
public abstract class FlagConstants2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // read for its class initialization side effect
        int config = RuntimeConfig.value;
    }
}
