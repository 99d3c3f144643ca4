/*
 * Implements Observer with no members of its own.
 */
package unnamed;

public final class EmptyObserver implements Observer {
}
