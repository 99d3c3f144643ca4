/*
 * Implements ExtendedCallback without declaring any fields or methods of its own.
 */
package unnamed;

public final class EmptyRequestListener implements ExtendedCallback {
}
