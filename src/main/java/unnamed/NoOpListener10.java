/*
 * Marker class: implements EmptyTag and declares no members itself.
 */
package unnamed;

public final class NoOpListener10 implements EmptyTag {
}
