/*
 * Stateless class with one shared instance, created when the class initializes.
 */
package unnamed;

public final class DefaultHolder6 {
    public static final DefaultHolder6 INSTANCE = new DefaultHolder6();
}
