/*
 * ChangeListener that declares no members; any behaviour comes from the interface defaults.
 */
package unnamed;

public final class NoOpListener26 implements ChangeListener {
}
