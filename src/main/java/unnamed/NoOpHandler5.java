/*
 * Stateless ExtendedCallback implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpHandler5 implements ExtendedCallback {
}
