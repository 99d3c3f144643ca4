/*
 * Immutable pairing of a string label and a CallResult; the constructor takes the value first.
 */
package unnamed;

public final class LabelledValue2 {

    public final String label;

    public final CallResult value;

    public LabelledValue2(CallResult value, String label) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final CallResult getValue() {
        return this.value;
    }
}
