/*
 * Implements Loader without adding any fields or methods.
 */
package unnamed;

public final class NoOpLoader implements Loader {
}
