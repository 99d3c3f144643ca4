/*
 * Stateless NullableHelper, exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyHelper implements NullableHelper {
    public static final EmptyHelper INSTANCE = new EmptyHelper();
}
