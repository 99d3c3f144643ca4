/*
 * A class with no state that exposes one shared INSTANCE.
 */
package unnamed;

public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
}
