package unnamed;

/**
 * Share targets; declaration order fixes the ordinal values.
 */
public enum ShareType2 {
    LiveTracking,
    FlightMap,
    BoardingPass,
    PlainText,
    Family,
    Friends
}
