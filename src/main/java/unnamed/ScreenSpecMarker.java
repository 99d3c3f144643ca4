/*
 * Marker subtype of ScreenSpec that adds no members.
 */
package unnamed;

public interface ScreenSpecMarker extends ScreenSpec {
}
