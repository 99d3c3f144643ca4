/*
 * Marker interface that adds no members to Command3.
 */
package unnamed;

public interface MarkerInterface13 extends Command3 {
}
