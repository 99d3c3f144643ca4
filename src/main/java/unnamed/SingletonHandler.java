/*
 * SingletonProvider with no members of its own, shared through the static INSTANCE.
 */
package unnamed;

public final class SingletonHandler implements SingletonProvider {
    public static final SingletonHandler INSTANCE = new SingletonHandler();
}
