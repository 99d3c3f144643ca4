/*
 * Declares a single callback that is handed a product type and a Runnable.
 */
package unnamed;

public interface Executor2 {
    public void execute(ProductType productType, Runnable runnable);
}
