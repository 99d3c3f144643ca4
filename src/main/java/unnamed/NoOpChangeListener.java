/*
 * ChangeListener that declares nothing, so it keeps the interface's default behavior.
 */
package unnamed;

public final class NoOpChangeListener implements ChangeListener
{
}
