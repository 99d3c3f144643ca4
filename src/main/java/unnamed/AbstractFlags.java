/*
 * Abstract base whose only addition is the DEFAULT_FLAGS constant, which is set to zero in a
 * static initializer.
 */
package unnamed;

public abstract class AbstractFlags extends BaseResources {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
