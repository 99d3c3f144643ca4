/*
 * Contract that combines two long values into one long result.
 */
package unnamed;

public interface LongPairReducer {
    public long reduce(long first, long second);
}
