/*
 * Declares no members; implementing it only gives a class this type.
 */
package unnamed;

public interface TagMarker {}
