/*
 * Holds ZERO, set to 0; the static block also reads LayoutMode.INITIAL, which forces LayoutMode to
 * initialize.
 */
package unnamed;

public abstract class IntConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        LayoutMode mode = LayoutMode.INITIAL;
    }

}
