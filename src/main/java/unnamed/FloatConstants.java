/*
 * Holds one float constant, ONE, set to 1 when the class initialises.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float ONE;

    static {
        ONE = 1;
    }
}
