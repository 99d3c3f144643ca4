/*
 * A class that implements MarkerInterface16 and declares no members of its own.
 */
package unnamed;

public final class NoOpHandler9 implements MarkerInterface16 {
}
