/*
 * Reference that can also return the value it points to.
 */
package unnamed;

public interface LazyReference extends Reference {
    Object getValue();
}
