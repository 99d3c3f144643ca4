/*
 * Contract for a timestamped source with a settable listener; isLocked defaults to false.
 */
package unnamed;

public interface TimedSource2 {
    long getTimestamp();

    default boolean isLocked() {
        return false;
    }

    SourceRef2 getState();

    void setListener(SourceRef2 listener);
}
