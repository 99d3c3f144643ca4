/*
 * Empty implementation of NoOpContract, adding no fields or methods.
 */
package unnamed;

public final class NoOpImpl6 implements NoOpContract {
}
