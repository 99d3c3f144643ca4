/*
 * Holds one shared BoundedPool, created with argument 12 when the class initializes.
 */
package unnamed;

public final class BoundedPoolHolder {
    public static final BoundedPool pool = new BoundedPool(12);
}
