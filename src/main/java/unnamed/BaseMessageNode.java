/*
 * Empty abstract base class that declares no state or behaviour of its own.
 */
package unnamed;

public abstract class BaseMessageNode {
}
