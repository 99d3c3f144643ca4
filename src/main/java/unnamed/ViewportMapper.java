/*
 * Maps packed offsets, with the x float in the high 32 bits and the y float in the low 32 bits,
 * between coordinate spaces and the parent's layout. Clamping limits an offset to bounds taken
 * from the two timelines. mapForward and mapBackward convert only when both timelines are set and
 * report empty. findIndex and isInside always map forward before querying the parent's layout.
 */
package unnamed;

public final class ViewportMapper {
    public final ItemValue2 parent;
    /**
     * Starts null and can be set later; while it is null, every mapping returns its input
     * unchanged and clamping uses FloatRect.ZERO.
     */
    public Timeline2 start;
    public Timeline2 end;

    public ViewportMapper(ItemValue2 itemValue2, Timeline2 endFlow) {
        this.parent = itemValue2;
        this.start = null;
        this.end = endFlow;
    }

    public final long clampToBounds(long packedOffset) {
        Timeline2 range = this.start;
        // Bounds stay FloatRect.ZERO unless start is set and empty and end is set, in which case
        // end.joinWith(start, true) is used, provided it is not null.
        FloatRect flowRange = FloatRect.ZERO;
        if (range != null) {
            FloatRect joined;
            if (range.isEmpty()) {
                Timeline2 timeline2 = this.end;
                if (timeline2 != null) {
                    joined = timeline2.joinWith(range, true);
                } else {
                    joined = null;
                }
            } else {
                joined = flowRange;
            }
            if (joined != null) {
                flowRange = joined;
            }
        }
        // Clamps each axis on its own; for example, x = 5 and y = -2 with bounds left 0, right 3,
        // top 0 and bottom 10 give x = 3 and y = 0.
        float f = Float.intBitsToFloat((int) (packedOffset >> 32));
        if (f < flowRange.left) {
            f = flowRange.left;
        } else if (Float.intBitsToFloat((int) (packedOffset >> 32)) > flowRange.right) {
            f = flowRange.right;
        } else {
            f = Float.intBitsToFloat((int) (packedOffset >> 32));
        }
        float f2 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        if (f2 < flowRange.top) {
            f2 = flowRange.top;
        } else if (Float.intBitsToFloat((int) (packedOffset & 4294967295L)) > flowRange.bottom) {
            f2 = flowRange.bottom;
        } else {
            f2 = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        }
        // Repacks x into the high half and y into the masked low half, so a negative y bit pattern
        // cannot overwrite x.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public final long mapBackward(long packedOffset) {
        Timeline2 timeline2 = this.start;
        if (timeline2 != null && !timeline2.isEmpty()) {
            timeline2 = null;
        }
        if (timeline2 != null) {
            Timeline2 timeline22 = this.end;
            if (timeline22 != null && !timeline22.isEmpty()) {
                timeline22 = null;
            }
            if (timeline22 != null) {
                // The roles are swapped compared with mapForward: end mixes with start here, so
                // this call reverses that mapping.
                return timeline22.mixWith(timeline2, packedOffset);
            }
        }
        return packedOffset;
    }

    public final int findIndex(long packedOffset, boolean shouldClamp) {
        if (shouldClamp) {
            packedOffset = clampToBounds(packedOffset);
        }
        // When shouldClamp is false, an offset outside the bounds is mapped and passed to indexAt
        // as it is.
        return this.parent.layout.indexAt(mapForward(packedOffset));
    }

    public final boolean isInside(long packedOffset) {
        long toNextOffset = mapForward(clampToBounds(packedOffset));
        ItemValue2 parent = this.parent;
        float segmentX = Float.intBitsToFloat((int) (toNextOffset & 4294967295L));
        // The line is found from the y value in the low half, then the x value in the high half is
        // tested against that line's extent.
        int fromIndex = parent.layout.lineAt(segmentX);
        // Both ends are inclusive, so a point exactly on lineLeft or lineRight counts as inside.
        return Float.intBitsToFloat((int) (toNextOffset >> 32)) >= parent.lineLeft(fromIndex) && Float.intBitsToFloat((int) (toNextOffset >> 32)) <= parent.lineRight(fromIndex);
    }

    public final long mapForward(long packedOffset) {
        Timeline2 timeline2 = this.start;
        if (timeline2 != null && !timeline2.isEmpty()) {
            timeline2 = null;
        }
        if (timeline2 != null) {
            Timeline2 timeline22 = this.end;
            if (timeline22 != null && !timeline22.isEmpty()) {
                timeline22 = null;
            }
            if (timeline22 != null) {
                // Without both timelines, or if either is not empty, the offset is returned
                // unchanged.
                return timeline2.mixWith(timeline22, packedOffset);
            }
        }
        return packedOffset;
    }
}
