/*
 * Extends Marker while declaring no methods of its own.
 */
package unnamed;

public interface Marker15 extends Marker {
}
