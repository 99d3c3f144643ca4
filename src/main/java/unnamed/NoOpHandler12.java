/*
 * Implements NoOpHandlerContract and adds no fields or methods.
 */
package unnamed;

public final class NoOpHandler12 implements NoOpHandlerContract {
}
