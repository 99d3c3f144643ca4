/*
 * A memberless Placeholder implementation that acts only as a type marker.
 */
package unnamed;

public final class PlaceholderItem implements Placeholder {}
