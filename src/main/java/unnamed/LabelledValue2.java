package unnamed;

/**
 * Immutable label and value pair; note the constructor takes value first.
 */
public final class LabelledValue2 {

    public final String label;

    public final CallResult value;

    public LabelledValue2(CallResult defaultsHolder3, String str) {
        this.label = str;
        this.value = defaultsHolder3;
    }

    public final String getLabel() {
        return this.label;
    }

    public final CallResult getValue() {
        return this.value;
    }
}
