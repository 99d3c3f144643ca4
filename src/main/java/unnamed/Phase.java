/*
 * Defines a two-value enum, Start and End, that implements Marker2.
 */
package unnamed;

public enum Phase implements Marker2 {
    Start,
    End;

    Phase() {}
}
