/*
 * Constant holder; the static initializer assigns ZERO the value 0 when the class loads.
 */
package unnamed;

public abstract class DefaultValues {

    public static final int ZERO;

    static {
        ZERO = 0;
        int sharedDefault = SharedDefaults.DEFAULT;
    }
}
