/*
 * Implements Restorable with an empty body, adding no fields or methods.
 */
package unnamed;

public final class NoOpHandler10 implements Restorable {
}
