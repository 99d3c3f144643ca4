/*
 * Holds a fixed selection of tracks from one FormatGroup. The chosen formats are sorted with
 * FormatComparator(1), and a parallel array records where each sorted format sits in the group.
 * After sorting, index 0 is reported as the selected format and track. The enable, disable and
 * speed callbacks do nothing. addCheckpoint is a static helper that turns an allocation array into
 * Checkpoint entries for a list of builders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class IndexedTrackSelection implements EditableText {
    public final FormatGroup trackGroup;
    public final int length;
    public final TrackFormat[] formats;
    public int cachedHash;
    public final int selectionReason;
    public final int[] formatIndices;

    public IndexedTrackSelection(int selectionReason, FormatGroup group, int[] tracks) {
        this.selectionReason = selectionReason;
        // At least one track is required, so an empty array fails this check.
        UiUtils.checkState(tracks.length > 0);
        group.getClass();
        TrackFormat[] groupFormats = group.formats;
        this.trackGroup = group;
        this.length = tracks.length;
        this.formats = new TrackFormat[this.length];
        for(int i = 0; i < tracks.length; ++i) {
            // Each tracks value must be a valid index into the group's formats.
            this.formats[i] = groupFormats[tracks[i]];
        }
        Arrays.sort(this.formats, new FormatComparator(1));
        this.formatIndices = new int[this.length];
        for(int i = 0; i < this.length; ++i) {
            int[] indices = this.formatIndices;
            TrackFormat format = this.formats[i];
            int groupIndex = 0;
            // Sorting lost the original order, so each format is found again by reference in the
            // group. A format that is not found would map to -1.
            while(true) {
                if(groupIndex >= groupFormats.length) {
                    groupIndex = -1;
                    break;
                }
                if(format == groupFormats[groupIndex]) {
                    break;
                }
                ++groupIndex;
            }
            indices[i] = groupIndex;
        }
        long[] allocations = new long[this.length];
    }

    /**
     * Each non-null builder i receives the allocation total and its own share. For allocation
     * {100, 300}, builder 0 gets (400, 100) and builder 1 gets (400, 300). The builders list must
     * not be longer than allocation.
     */
    public static void addCheckpoint(ArrayList builders, long[] allocation) {
        long total = 0L;
        for(int i = 0; i < allocation.length; ++i) {
            total += allocation[i];
        }
        for(int i = 0; i < builders.size(); ++i) {
            CollectionBuilder builder = (ListBuilder)builders.get(i);
            if(builder != null) {
                builder.add(new Checkpoint(total, allocation[i]));
            }
        }
    }

    private final void enableNoOp() {
    }

    private final void disableNoOp() {
    }

    private final void onSpeedNoOp(float speed) {
    }

    @Override
    public final FormatGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public final TrackFormat getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public void enable() {
        switch(this.selectionReason) {
        }
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.formatIndices[index];
    }

    @Override
    public final boolean equals(Object object) {
        // Two selections are equal when they have the same class, an equal track group, and the
        // same group indices in the same sorted order.
        return this == object ? true : object != null && this.getClass() == object.getClass() && this.trackGroup.equals(((IndexedTrackSelection)object).trackGroup) && Arrays.equals(this.formatIndices, ((IndexedTrackSelection)object).formatIndices);
    }

    @Override
    public void disable() {
        switch(this.selectionReason) {
        }
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.formatIndices[0];
    }

    @Override
    public final TrackFormat getSelectedFormat() {
        return this.formats[0];
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that is truly zero is recomputed on
        // every call.
        if(this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.formatIndices) + System.identityHashCode(this.trackGroup) * 0x1F;
        }
        return this.cachedHash;
    }

    @Override
    public void onPlaybackSpeed(float speed) {
        switch(this.selectionReason) {
        }
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        // A linear scan over the selection that returns -1 when the given group index is not
        // selected.
        for(int i = 0; i < this.length; ++i) {
            if(this.formatIndices[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return this.formatIndices.length;
    }

    public final void onEnabled() {
    }

    public final void onDisabled() {
    }

    public final void onSpeedChanged(float speed) {
    }
}
