/*
 * Stateless singleton created once during class initialization.
 */
package unnamed;

public final class EmptyHolder5 {

    public static final EmptyHolder5 INSTANCE;

    static {
        INSTANCE = new EmptyHolder5();
    }
}
