/*
 * Implements Callback with no members of its own.
 */
package unnamed;

public final class EmptyCallback5 implements Callback {
}
