/*
 * Memberless class whose only role is implementing EmptyMarker.
 */
package unnamed;

public final class EmptyImplementation7 implements EmptyMarker {}
