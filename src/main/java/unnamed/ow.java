/*
 * Lists the two values Arrivals and Departures; Arrivals has ordinal 0.
 */
package unnamed;

public enum ow {
    Arrivals,
    Departures;

}
