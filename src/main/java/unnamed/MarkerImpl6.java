/*
 * Empty class that only implements ExtendedCallback.
 */
package unnamed;

public final class MarkerImpl6 implements ExtendedCallback {
}
