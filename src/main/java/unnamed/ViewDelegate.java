/*
 * Marker interface extending MarkerInterface4 that declares no members of its own.
 */
package unnamed;

public interface ViewDelegate extends MarkerInterface4 {}
