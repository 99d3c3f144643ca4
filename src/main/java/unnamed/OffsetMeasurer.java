/*
 * A MeasurementFilter step that advances result to the group at the anchor in args[1]. It stores
 * in the MutableInt from args[0] how many nodes precede that group under the nearest enclosing
 * node group. Groups that contain the target and are flagged as nodes are passed to collector.down
 * on the way down.
 */
package unnamed;

public final class OffsetMeasurer extends MeasurementFilter {
    public static final OffsetMeasurer instance = new OffsetMeasurer(0, 2, 1);

    @Override
    public final void execute(OperandReader args, JoinHandler collector, Buffer result, BufferContext segments, ResultCallback lineSegment) {
        MutableInt prevLeadingOffset = (MutableInt) args.get(0);
        int c = result.anchorIndex((SlotAnchor) args.get(1));
        // The anchor must lie beyond the current group; otherwise Diagnostics.fail is called.
        if (result.currentGroup >= c) {
            Diagnostics.fail("Check failed");
        }
        ViewHelpers.advanceUntilIndex(result, collector, c);
        int startLimit = result.currentGroup;
        // Walk up to the nearest enclosing node group.
        int i;
        for (i = result.parent; i >= 0 && !result.isNode(i); i = result.parentOf(result.groups, i)) {
        }
        // First pass, from just after the enclosing node group up to the current group. A group
        // that contains the current position is entered, and resets the count if it is a node. Any
        // other group adds 1 if it is a node, or otherwise the low 26 bits (mask 67108863) of its
        // second record int.
        int start = i + 1;
        int j = 0;
        while (start < startLimit) {
            if (result.inGroup(startLimit, start)) {
                if (result.isNode(start)) {
                    j = 0;
                }
                start++;
            } else {
                j += result.isNode(start) ? 1 : result.groups[result.address(start) * 5 + 1] & 67108863;
                start += result.groupSize(start);
            }
        }
        int spanStart;
        // Second pass, up to c. Groups containing c are entered, and a group with bit 1073741824
        // set in its second int pushes its node and resets the count. Other groups are skipped and
        // add the value skipGroup returns. For example, skipping siblings that return 1 and 3 adds
        // 4.
        while (true) {
            spanStart = result.currentGroup;
            if (spanStart >= c) {
                break;
            }
            if (result.inGroup(c, spanStart)) {
                int spanEnd = result.currentGroup;
                if (spanEnd < result.currentGroupEnd && (result.groups[result.address(spanEnd) * 5 + 1] & 1073741824) != 0) {
                    collector.down(result.node(result.currentGroup));
                    j = 0;
                }
                result.startGroup();
            } else {
                j += result.skipGroup();
            }
        }
        // The walk must land exactly on c, or Diagnostics.fail is called.
        if (spanStart != c) {
            Diagnostics.fail("Check failed");
        }
        prevLeadingOffset.value = j;
    }

    public OffsetMeasurer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
