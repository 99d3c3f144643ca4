/*
 * Lists two connection kinds as enum constants in a fixed declaration order.
 */
package unnamed;

public enum ConnectionType {
    Starlink,
    Wifi
}
