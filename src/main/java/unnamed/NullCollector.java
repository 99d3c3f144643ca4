/*
 * Adds no members of its own beyond implementing ExtendedCallback.
 */
package unnamed;

public final class NullCollector implements ExtendedCallback {
}
