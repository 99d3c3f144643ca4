/*
 * Empty interface with no members, adding only a type tag to implementors.
 */
package unnamed;

public interface Marker8 {
}
