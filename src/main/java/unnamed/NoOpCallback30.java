/*
 * Declares no members, so all its behavior comes from Callback.
 */
package unnamed;

public final class NoOpCallback30 implements Callback {
}
