/*
 * Provides defaultFlags, set to zero when the class is first initialized.
 */
package unnamed;

public abstract class FlagConstants {

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        int baseFlags = BaseFlags.value;
    }
}
