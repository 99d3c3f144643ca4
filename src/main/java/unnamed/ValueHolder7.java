/*
 * Wraps one ShowEvent2 as a ShowEventHolder, readable through the field or getValue.
 */
package unnamed;

public final class ValueHolder7 implements ShowEventHolder {
    
    public final ShowEvent2 value;
    
    public ValueHolder7(ShowEvent2 value) {
        this.value = value;
    }
    
    public final ShowEvent2 getValue() {
        return value;
    }
}
