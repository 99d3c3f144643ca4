/*
 * Abstract base whose constructor passes null and zero to BaseComponent. DEFAULT_FLAGS is fixed at
 * zero.
 */
package unnamed;

public abstract class DefaultsBase extends BaseComponent implements DefaultsContract {
    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    protected DefaultsBase() {
        super(null, 0);
    }
}
