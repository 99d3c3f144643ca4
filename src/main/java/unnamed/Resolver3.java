package unnamed;

/**
 * Resolves a value using density conversions.
 */
public interface Resolver3 extends ResolverBase {
    Object resolve(DensityConversions densityConversions, Object value);
}
