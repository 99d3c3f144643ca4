/*
 * Abstract base type for HandlerContract implementations that adds no members.
 */
package unnamed;

public abstract class AbstractHandler implements HandlerContract {
}
