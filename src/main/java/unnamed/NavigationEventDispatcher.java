/*
 * Declares no members of its own; all of its behavior comes from DispatchedInput.
 */
package unnamed;

public final class NavigationEventDispatcher extends DispatchedInput {
}
