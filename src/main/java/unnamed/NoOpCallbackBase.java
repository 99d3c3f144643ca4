/*
 * Empty implementation of CallbackBase; it declares no members of its own.
 */
package unnamed;

public final class NoOpCallbackBase implements CallbackBase {
}
