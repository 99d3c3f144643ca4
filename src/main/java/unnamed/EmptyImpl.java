/*
 * Implements MarkerContract while declaring no members of its own.
 */
package unnamed;

public final class EmptyImpl implements MarkerContract {
}
