/*
 * Empty final class that only implements MarkerInterface21 and adds no members.
 */
package unnamed;

public final class NoOpHandler16 implements MarkerInterface21 {
}
