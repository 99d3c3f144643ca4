/*
 * Declares a single getValue method returning an Object.
 */
package unnamed;

public interface ValueSupplier {
    Object getValue();
}
