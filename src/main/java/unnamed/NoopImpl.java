/*
 * Implements ActionContract while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoopImpl implements ActionContract {
}
