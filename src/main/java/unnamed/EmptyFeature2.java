/*
 * Implements FeatureContract without adding any fields or methods of its own.
 */
package unnamed;

public final class EmptyFeature2 implements FeatureContract {}
