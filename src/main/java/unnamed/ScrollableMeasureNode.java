/*
 * Layout node that measures its child with no limit along one scroll axis, clamps its own size to
 * the incoming constraints, and records the resulting extents in a SwipeState2. The vertical flag
 * picks the axis throughout: in measurement, in the four intrinsic queries, and in the semantics
 * key that onChanged sets. Placement is handed to a CollectionCleanupAction that receives the
 * scroll range, this node and the measured child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollableMeasureNode extends AttachableBase implements sza, ControlListener
{
    /**
     * Scroll state written on every measure pass: velocityThreshold receives the range, maxOffset
     * is clamped to it, minOffset gets the visible size and anchorOffset the content size.
     */
    public SwipeState2 state;
    /**
     * True scrolls along the height; false scrolls along the width.
     */
    public boolean vertical;
    
    @Override
    public final void onChanged(final ScreenStore screenStore) {
        // Default semantics are applied first. Then one range object, built from two lambdas over
        // this node with selectors 0 and 1, is stored under the key for the current axis.
        SemanticsSetters.applyDefaults(screenStore);
        final ScrollableMeasureNode scrollableMeasureNode = this;
        final ScrollAxisLambda valueLambda = new ScrollAxisLambda(scrollableMeasureNode, 0);
        final ScrollAxisLambda maxValueLambda = new ScrollAxisLambda(this, 1);
        final aqf range = new aqf(valueLambda, maxValueLambda);
        if (this.vertical) {
            screenStore.set(ActionCatalog.verticalScrollRange, (Object)range);
        }
        else {
            screenStore.set(ActionCatalog.horizontalScrollRange, (Object)range);
        }
    }
    
    @Override
    public final b2c _d(final Paginator paginator, final v1c measurable, final long constraints) {
        // Constraints are checked against the scroll axis before the child is measured.
        CoroutineUtils2.checkConstraints(constraints, this.vertical ? ModifierMode.Vertical : ModifierMode.Horizontal);
        // Along the scroll axis the child gets Integer.MAX_VALUE as its maximum, while the cross
        // axis keeps the incoming maximum. Both maximums go into a copy of the constraints.
        final int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(constraints);
        int maxWidth;
        if (this.vertical) {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        else {
            maxWidth = Integer.MAX_VALUE;
        }
        final IntPair3 placeable = measurable.z(ConstraintsUtil.copy(constraints, 0, maxWidth, 0, maxHeight, 5));
        int width;
        // The node's own size is the child's size clamped to the incoming maximums; e.g. a child
        // 1500 high under a maximum height of 1000 gives height 1000.
        if ((width = placeable.width) > ConstraintsUtil.maxWidth(constraints)) {
            width = ConstraintsUtil.maxWidth(constraints);
        }
        int height;
        if ((height = placeable.height) > ConstraintsUtil.maxHeight(constraints)) {
            height = ConstraintsUtil.maxHeight(constraints);
        }
        final int fullHeight = placeable.height;
        final int fullWidth = placeable.width;
        final int horizontalOverflow = fullWidth - width;
        final int verticalOverflow = fullHeight - height;
        int scrollRange;
        // The scroll range is the overflow on the scroll axis. Continuing the example, 1500 - 1000
        // = 500; a child that fits gives 0.
        if (this.vertical) {
            scrollRange = verticalOverflow;
        }
        else {
            scrollRange = horizontalOverflow;
        }
        final SwipeState2 state = this.state;
        final HistoryStack maxOffset = state.maxOffset;
        state.velocityThreshold.set(scrollRange);
        q6h snapshot;
        Function1 readObserver;
        // Takes the current snapshot and its read observer, makes that snapshot current, and
        // restores the previous one in finally. The maxOffset read and write below happen under
        // that switch, and the prior snapshot is back even if they throw.
        if ((snapshot = SizeModifiers.currentSnapshot()) != null) {
            readObserver = snapshot.e();
        }
        else {
            readObserver = null;
        }
        final q6h previousSnapshot = SizeModifiers.makeCurrent(snapshot);
        try {
            // Lowers a stored offset that exceeds the new range, e.g. 700 becomes 500, so
            // shrinking content cannot leave the offset past the end. Smaller values are kept.
            if (maxOffset.get() > scrollRange) {
                maxOffset.set(scrollRange);
            }
            final Unit unit = Unit.INSTANCE;
        }
        finally {
            SizeModifiers.restoreCurrent(snapshot, previousSnapshot, readObserver);
        }
        final SwipeState2 state2 = this.state;
        final int visibleSize = this.vertical ? height : width;
        // minOffset gets the clamped visible size and anchorOffset the child's full size, both on
        // the scroll axis.
        state2.minOffset.set(visibleSize);
        final SwipeState2 state3 = this.state;
        final int contentSize = this.vertical ? placeable.height : placeable.width;
        state3.anchorOffset.set(contentSize);
        // Reports the clamped size; how the child is placed against the range is left to
        // CollectionCleanupAction.
        return Paginator.layout(paginator, width, height, new CollectionCleanupAction(scrollRange, 1, this, placeable));
    }
    
    @Override
    public final int maxIntrinsicHeight(final LayoutDirectionAware layoutDirectionAware, final IndexMapper indexMapper, final int size) {
        // The size argument is a width. For horizontal scrolling it becomes Integer.MAX_VALUE, so
        // the child's height is asked for under an unbounded width, matching measurement.
        int available;
        if (!this.vertical) {
            available = Integer.MAX_VALUE;
        }
        else {
            available = size;
        }
        return indexMapper.firstOffset(available);
    }
    
    @Override
    public final int maxIntrinsicWidth(final LayoutDirectionAware layoutDirectionAware, final IndexMapper indexMapper, int size) {
        // Width queries take a height; for vertical scrolling that height becomes unbounded.
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return indexMapper.wrapIndex(size);
    }
    
    @Override
    public final int minIntrinsicHeight(final LayoutDirectionAware layoutDirectionAware, final IndexMapper indexMapper, final int size) {
        // Same axis rule as maxIntrinsicHeight, answered by secondOffset.
        int available;
        if (!this.vertical) {
            available = Integer.MAX_VALUE;
        }
        else {
            available = size;
        }
        return indexMapper.secondOffset(available);
    }
    
    @Override
    public final int minIntrinsicWidth(final LayoutDirectionAware layoutDirectionAware, final IndexMapper indexMapper, int size) {
        // Same axis rule as maxIntrinsicWidth, answered by lastOffset.
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        }
        return indexMapper.lastOffset(size);
    }
}
