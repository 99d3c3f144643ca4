/*
 * MarkerInterface21 implementation that declares no fields or methods.
 */
package unnamed;

public final class NoOpImpl8 implements MarkerInterface21 {
}
