/*
 * Wraps one int with value semantics: equal ints give equal instances and equal hashes, and
 * toString prints the int under a fixed label.
 */
package unnamed;

public final class AxisValue {
    public final int value;

    public AxisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object arg2) {
        // Null or any other type falls through to false.
        if(arg2 instanceof AxisValue) {
            int value = this.value;
            if(value == ((AxisValue)arg2).value) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return ResourceAndStringUtils.appendIntChar("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ')');
    }
}
