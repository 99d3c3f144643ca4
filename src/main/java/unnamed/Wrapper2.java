/*
 * Store action carrying a single string value, fixed at construction.
 */
package unnamed;

public final class Wrapper2 implements StoreAction {
    public final String value;

    public Wrapper2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
