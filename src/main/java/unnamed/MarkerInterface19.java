/*
 * Marker interface that adds nothing to Listener2 except a distinct type.
 */
package unnamed;

public interface MarkerInterface19 extends Listener2 {}
