/*
 * EventCallback that declares no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpCallback29 implements EventCallback {
    public static final NoOpCallback29 INSTANCE = new NoOpCallback29();

    public NoOpCallback29() {
    }
}
