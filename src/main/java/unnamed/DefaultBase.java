/*
 * Base class with two empty constructors; the int argument is ignored.
 */
package unnamed;

public class DefaultBase {
    public DefaultBase() {
    }

    public DefaultBase(int i) {
    }
}
