/*
 * Empty ActionMarker implementation with no fields or behavior of its own.
 */
package unnamed;

public final class PlaceholderAction implements ActionMarker {}
