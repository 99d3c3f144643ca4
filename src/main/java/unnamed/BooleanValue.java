/*
 * Immutable boolean wrapper with shared TRUE and FALSE instances; toString yields "true" or
 * "false".
 */
package unnamed;

public final class BooleanValue extends BooleanBase {

    public static final BooleanValue TRUE = new BooleanValue(true);
    public static final BooleanValue FALSE = new BooleanValue(false);

    public final boolean value;

    public BooleanValue(boolean bool) {
        this.value = bool;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
