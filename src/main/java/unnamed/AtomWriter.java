/*
 * Logs one statsd atom with a fixed atom id, one long and thirteen int fields, through the
 * platform StatsLog.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

public abstract class AtomWriter {
    public static void writeAtomEvent(long i_id, int i_idx, int i_selected, int i_total, int i_totalViewCount, int i_groupTitleVisible, int i_childAllViewCount, int i_childVisibleCount, int i_childPurchasedViewCount, int i_childTitlesDisplayed, int i_childPreviewVisible, int i_childTicketVisible, int i_isIos, int i_srcIdx) {
        StatsEvent.Builder statsEventBuilder = StatsEvent.newBuilder();
        statsEventBuilder.setAtomId(762);
        // Fields are positional: the write order here sets each field's index, so reordering or
        // inserting a write shifts every later field.
        statsEventBuilder.writeLong(i_id);
        statsEventBuilder.writeInt(i_idx);
        statsEventBuilder.writeInt(i_selected);
        statsEventBuilder.writeInt(i_total);
        statsEventBuilder.writeInt(i_totalViewCount);
        statsEventBuilder.writeInt(i_groupTitleVisible);
        statsEventBuilder.writeInt(i_childAllViewCount);
        statsEventBuilder.writeInt(i_childVisibleCount);
        statsEventBuilder.writeInt(i_childPurchasedViewCount);
        statsEventBuilder.writeInt(i_childTitlesDisplayed);
        statsEventBuilder.writeInt(i_childPreviewVisible);
        statsEventBuilder.writeInt(i_childTicketVisible);
        statsEventBuilder.writeInt(i_isIos);
        statsEventBuilder.writeInt(i_srcIdx);
        // Attaches a boolean annotation, set to true, after the last field.
        statsEventBuilder.addBooleanAnnotation((byte) 1, true);

        // The builder is switched to a pooled buffer before build, and the built event is written
        // straight away.
        statsEventBuilder.usePooledBuffer();
        StatsEvent statsEvent = statsEventBuilder.build();

        StatsLog.write(statsEvent);
    }
}
