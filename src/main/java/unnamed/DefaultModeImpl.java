/*
 * An empty implementation of Mode with no members of its own.
 */
package unnamed;

public final class DefaultModeImpl implements Mode {
}
