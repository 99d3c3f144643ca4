/*
 * A VariantType implementation with no fields or methods, usable only as a marker value.
 */
package unnamed;

public final class EmptyVariant implements VariantType {}
