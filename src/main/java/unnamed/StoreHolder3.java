/*
 * Holds one wm3 value obtained from yh4.a() when the holder is constructed.
 */
package unnamed;

public final class StoreHolder3 {
    public final wm3 store;

    public StoreHolder3() {
        this.store = yh4.a();
    }
}
