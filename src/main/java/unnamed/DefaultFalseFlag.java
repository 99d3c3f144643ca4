/*
 * Specializes ColorBlendOp so every implementer reports isCacheable as false unless it overrides
 * the default.
 */
package unnamed;

public interface DefaultFalseFlag extends ColorBlendOp {
    @Override
    default boolean isCacheable() {
        return false;
    }
}
