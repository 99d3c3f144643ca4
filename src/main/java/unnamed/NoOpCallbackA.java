/*
 * Implements ScreenEvent3 with an empty body, adding no members of its own.
 */
package unnamed;

public final class NoOpCallbackA implements ScreenEvent3 {}
