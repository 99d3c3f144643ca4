/*
 * A mutable ready flag and count, starting at false and zero.
 */
package unnamed;

public final class StateHolder13 {
    public boolean ready = false;
    public int count = 0;
}
