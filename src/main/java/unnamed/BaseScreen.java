/*
 * Abstract type adding no members of its own to ComposeUtils.
 */
package unnamed;

public abstract class BaseScreen extends ComposeUtils {
}
