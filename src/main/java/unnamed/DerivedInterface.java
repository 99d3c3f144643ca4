package unnamed;

/**
 * Adds no members; it only names a subtype of ValueTransform.
 */
public interface DerivedInterface extends ValueTransform {
}
