package unnamed;

/**
 * Declares the contract of a positioned buffer: size and range queries, a timestamp, a key,
 * per-position offsets and values, and reset.
 */
public interface ColumnBuffer {
    int getCapacity();

    int getCount();

    int getIndex();

    int getLength();

    int getStart();

    long getTimestamp();

    boolean isEmpty();

    boolean isFull();

    Object getKey();

    long offsetAt(int pos);

    void reset();

    void setRange(int first, int last, int currentTime, int count);

    Object valueAt(int pos);
}
