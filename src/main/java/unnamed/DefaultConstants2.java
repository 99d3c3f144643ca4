/*
 * Holds static defaults: a count of 0, and a packed long that ConstraintsFactory.create builds
 * from four zeros and 15.
 */
package unnamed;

public abstract class DefaultConstants2 {
    public static final int DEFAULT_COUNT;
    public static final long DEFAULT_SIZE;

    static {
        DEFAULT_COUNT = 0;
        DEFAULT_SIZE = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
