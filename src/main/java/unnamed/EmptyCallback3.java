/*
 * Adds no members to the Callback interface it implements.
 */
package unnamed;

public final class EmptyCallback3 implements Callback {
}
