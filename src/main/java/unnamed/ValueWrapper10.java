/*
 * A ValueProvider wrapping one AttachResult; getValue returns that same object unchanged, with no
 * null check.
 */
package unnamed;

public final class ValueWrapper10 implements ValueProvider {
    public final AttachResult value;

    public ValueWrapper10(final AttachResult value) {
        this.value = value;
    }

    public final AttachResult getValue() {
        return this.value;
    }
}
