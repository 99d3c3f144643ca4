/*
 * Pairs an untyped value with a media3 Timeline, exposed through two getters.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract interface TimelineEntry {
    Object getValue();

    Timeline getPolicy();
}
