/*
 * Holds a shared instance and one static Policy built with argument 0.
 */
package unnamed;

public final class Singletons2 {
    public static final Singletons2 INSTANCE = new Singletons2();
    public static final Policy emptyPolicy = new Policy(0);
}
