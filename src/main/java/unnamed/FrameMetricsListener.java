/*
 * Receives per-frame timing reports from a Window and adds selected metrics to histograms held by
 * the shared FrameStatsHolder. The holder's enabledMask decides what gets recorded: each set bit
 * pairs one histogram slot with one FrameMetrics id. Metrics for cleared bits are never read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameStatsHolder holder;

    public FrameMetricsListener(FrameStatsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCountSinceLastInvocation) {
        FrameStatsHolder holder = this.holder;
        // The mask is read once per callback. For example, mask 5 (bits 1 and 4) records only into
        // slots 0 and 2.
        int mask = holder.enabledMask;
        if ((mask & 1) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[0], metrics.getMetric(8));
        }
        if ((mask & 2) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[1], metrics.getMetric(1));
        }
        if ((mask & 4) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[2], metrics.getMetric(3));
        }
        if ((mask & 8) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[3], metrics.getMetric(4));
        }
        if ((mask & 16) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[4], metrics.getMetric(5));
        }
        // Bit 64 is tested before bit 32, yet bit 64 still feeds slot 6 and bit 32 slot 5, so each
        // bit 2^k maps to slot k.
        if ((mask & 64) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[6], metrics.getMetric(7));
        }
        if ((mask & 32) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[5], metrics.getMetric(6));
        }
        if ((mask & 128) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[7], metrics.getMetric(0));
        }
        if ((mask & 256) != 0) {
            FrameStatsHolder.record(((SparseIntArray[]) holder.histograms)[8], metrics.getMetric(2));
        }
    }
}
