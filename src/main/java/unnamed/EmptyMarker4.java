/*
 * Stateless class that only tags itself as both Marker and SettingsEffect.
 */
package unnamed;

public final class EmptyMarker4 implements Marker, SettingsEffect {
}
