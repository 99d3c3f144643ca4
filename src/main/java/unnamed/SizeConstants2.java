/*
 * Holds a zero int and a packed constraints value with all four bounds 0, both fixed at class
 * load.
 */
package unnamed;

public abstract class SizeConstants2 {

    public static final int ZERO;

    public static final long ZERO_CONSTRAINTS;

    static {
        ZERO = 0;
        // 1 & 1 is 1, so this check never fails.
        if ((1 & 1) == 0) {
            Checks.fail("width and height must be >= 0");
        }
        ZERO_CONSTRAINTS = ConstraintsFactory.pack(0, 0, 0, 0);
    }
}
