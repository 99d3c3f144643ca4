/*
 * Abstract base that adds nothing to ComposeUtils beyond a no-argument constructor.
 */
package unnamed;

public abstract class BaseComponent extends ComposeUtils {
    public BaseComponent() {
        super();
    }
}
