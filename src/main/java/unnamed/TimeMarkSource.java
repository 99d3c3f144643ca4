/*
 * Source of kotlin.time marks; markNow captures the current moment.
 */
package unnamed;

import kotlin.time.TimeMark;

public interface TimeMarkSource {
    TimeMark markNow();
}
