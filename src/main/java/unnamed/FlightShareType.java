/*
 * Six share types whose ordinals run from 0 for LiveTracking to 5 for Friends.
 */
package unnamed;

public enum FlightShareType {
    LiveTracking,
    FlightMap,
    BoardingPass,
    PlainText,
    Family,
    Friends
}
