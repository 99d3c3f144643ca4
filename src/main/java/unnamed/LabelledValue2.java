package unnamed;

/**
 * Immutable label and value pair; note the constructor takes value first.
 */
public final class LabelledValue2 {

    public final String label;

    public final DefaultsHolder3 value;

    public LabelledValue2(DefaultsHolder3 defaultsHolder3, String str) {
        this.label = str;
        this.value = defaultsHolder3;
    }

    public final String getLabel() {
        return this.label;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }
}
