/*
 * Supplies a time value as a long count of milliseconds through its one method.
 */
package unnamed;

public interface TimestampSource {

    long getTimeMillis();
}
