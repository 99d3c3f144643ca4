/*
 * PlaceholderItem implementation with no state or members of its own.
 */
package unnamed;

public final class PlaceholderItem2 implements PlaceholderItem {}
