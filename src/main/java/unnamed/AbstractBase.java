/*
 * Abstract class that adds no members and only inherits from ComposeUtils.
 */
package unnamed;

public abstract class AbstractBase extends ComposeUtils {
}
