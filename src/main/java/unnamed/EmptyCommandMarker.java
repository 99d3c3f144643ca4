/*
 * Memberless CommandMarker implementation; it holds no state and adds no behavior.
 */
package unnamed;

public final class EmptyCommandMarker implements CommandMarker {}
