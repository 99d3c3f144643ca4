/*
 * Three-way value naming a scroll edge: Top, Bottom or None.
 */
package unnamed;

public enum ScrollEdge {
	Top,
	Bottom,
	None
}
