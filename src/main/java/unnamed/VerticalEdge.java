/*
 * Two vertical edges, Top and Bottom, usable as a Marker2.
 */
package unnamed;

public enum VerticalEdge implements Marker2 {
    Top,
    Bottom;

    VerticalEdge() {
    }
}
