/*
 * Implements c40 without declaring any member of its own.
 */
package unnamed;

public final class EmptyCallback8 implements c40 {
}
