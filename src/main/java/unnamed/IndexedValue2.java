package unnamed;

/**
 * Immutable pairing of a position with its flow.
 */
public final class IndexedValue2 {
    public final int index;
    public final Flow2 value;

    public IndexedValue2(int index, Flow2 flow) {
        this.index = index;
        this.value = flow;
    }

    public final Flow2 getValue() {
        return this.value;
    }

    public final int getIndex() {
        return this.index;
    }
}
