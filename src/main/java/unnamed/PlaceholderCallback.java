/*
 * Class with no members that only implements MarkerOne2.
 */
package unnamed;

public final class PlaceholderCallback implements MarkerOne2 {
}
