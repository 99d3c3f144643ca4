/*
 * Stores FloatKeyPair samples in a SampleList by int index, with capacity set to 300 on
 * construction.
 */
package unnamed;

public final class ValueHistory {
    public int capacity;
    public final SampleList history;

    public ValueHistory() {
        this(false);
    }

    /**
     * Each value is paired with SampleOwner.DEFAULT, stored at index i and returned.
     */
    public final FloatKeyPair addSample(Float f, int i) {
        FloatKeyPair sample = new FloatKeyPair(f, SampleOwner.DEFAULT);
        this.history.put(i, sample);
        return sample;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public ValueHistory(boolean flag) {
        this.capacity = 300;
        SampleList defaults = ValueDefaults.EMPTY;
        this.history = new SampleList();
    }
}
