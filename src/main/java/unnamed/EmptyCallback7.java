/*
 * Empty StateCallback implementation with no members of its own.
 */
package unnamed;

public final class EmptyCallback7 implements StateCallback {

}
