/*
 * Implements CallbackBase and declares no members of its own.
 */
package unnamed;

public final class NoOpCallback15 implements CallbackBase {
}
