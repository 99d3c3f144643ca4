/*
 * Single-method factory contract that turns a ResourceFactory loader into an
 * EnhancementStateHolder.
 */
package unnamed;

public interface ResultFactory {
    EnhancementStateHolder create(ResourceFactory loader);
}
