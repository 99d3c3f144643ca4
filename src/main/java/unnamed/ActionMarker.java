/*
 * Marker type that extends WeatherAction without adding any members of its own.
 */
package unnamed;

public interface ActionMarker extends WeatherAction {
}
