/*
 * A CallbacksSpec implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyCallbacksSpec implements CallbacksSpec {
}
