/*
 * ValueSource whose current value is the string given at construction, held in a final field.
 */
package unnamed;

public final class ValueWrapper3
implements ValueSource {
    public final String currentValue;

    public final String getCurrentValue() {
        return this.currentValue;
    }

    public ValueWrapper3(String string) {
        this.currentValue = string;
    }
}
