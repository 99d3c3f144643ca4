/*
 * EventCallback implementation with no members of its own, adding no behavior.
 */
package unnamed;

public final class NoOpEventCallback implements EventCallback {
}
