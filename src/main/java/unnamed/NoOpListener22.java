/*
 * Implements MarkerContract3 with an empty body and declares no members of its own.
 */
package unnamed;

public final class NoOpListener22 implements MarkerContract3 {
}
