/*
 * An AbstractFlowOperator that keeps one ValueSource, fixed at construction.
 */
package unnamed;

public final class SingleValueHolder extends AbstractFlowOperator {
    public final ValueSource value;

    public SingleValueHolder(ValueSource value) {
        this.value = value;
    }
}
