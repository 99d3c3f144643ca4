/*
 * Empty implementation of QrListener; it declares no members of its own.
 */
package unnamed;

public final class NoOpQrListener implements QrListener {
}
