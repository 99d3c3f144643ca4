/*
 * Implements Callback9 with no members of its own.
 */
package unnamed;

public final class EmptyCallback9 implements Callback9 {

}
