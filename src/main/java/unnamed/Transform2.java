/*
 * A single-method interface that maps an ImportCalendarsContinuation to some result object.
 */
package unnamed;

public interface Transform2 {
    Object transform(ImportCalendarsContinuation input);
}
