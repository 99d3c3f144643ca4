/*
 * Empty interface that extends BaseMarkerInterface and adds no members.
 */
package unnamed;

public interface MarkerInterface12 extends BaseMarkerInterface {
}
