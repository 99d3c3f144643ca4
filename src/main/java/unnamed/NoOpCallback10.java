/*
 * Final class implementing MarkerInterface2 that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback10
implements MarkerInterface2 {
}
