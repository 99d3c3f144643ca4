/*
 * Reports a range as a pair of long start and end values.
 */
package unnamed;

public interface TimeRange {
    long getEnd();

    long getStart();
}
