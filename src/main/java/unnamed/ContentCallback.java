/*
 * Marker interface that extends MarkerInterface6 and adds no members.
 */
package unnamed;

public interface ContentCallback extends MarkerInterface6 {
}
