/*
 * Memberless PlainMarker implementation; an instance carries no state, only its type.
 */
package unnamed;

public final class DefaultPlainMarker implements PlainMarker {}
