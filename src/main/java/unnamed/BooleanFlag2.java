/*
 * Flag option holding one immutable boolean, also readable through getValue.
 */
package unnamed;

public final class BooleanFlag2 implements FlagOption {
    public final boolean value;

    public BooleanFlag2(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }
}
