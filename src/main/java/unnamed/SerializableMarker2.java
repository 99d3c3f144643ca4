/*
 * Marker interface extending ViewStateBase that declares no members of its own.
 */
package unnamed;

public interface SerializableMarker2 extends ViewStateBase {}
