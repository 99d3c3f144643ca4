package unnamed;

/**
 * Holds the zero constant; loading this class also triggers MessageInfoCache loading.
 */
public abstract class IntConstants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field makes sure MessageInfoCache is initialized.
        MessageInfoCache defaultCache = MessageInfoCache.DEFAULT;
    }
}
