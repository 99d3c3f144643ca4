/*
 * Implements VariantMarker without adding any state or behaviour of its own.
 */
package unnamed;

public final class DefaultRegistrationImpl implements VariantMarker {}
