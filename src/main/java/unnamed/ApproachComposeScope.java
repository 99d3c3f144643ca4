/*
 * Serves a lookahead composition pass. Unit, density and pagination calls go straight to the
 * NodeDensity taken from the LookaheadState, while subcompose works on that state's shared maps,
 * its composed list and its approachIndex cursor. Each subcompose call writes the slot id at the
 * cursor and advances it. It then composes, adopts or recomposes the slot's node, and returns that
 * node's children with their lookahead-placed flag set. Callers must request slots in order within
 * a pass, because each call overwrites whatever entry sits at the current cursor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApproachComposeScope implements SlotComposeScope, Paginator {
    public final LookaheadState scope;
    /**
     * Read from scope.delegate once in the constructor, so a later reassignment of that field is
     * not seen by this scope.
     */
    public final NodeDensity delegate;

    public ApproachComposeScope(LookaheadState scope) {
        this.scope = scope;
        delegate = scope.delegate;
    }

    @Override
    public final float toPxFromSp(long sp) {
        return delegate.toPxFromSp(sp);
    }

    @Override
    public final long intPxToSp(int px) {
        return delegate.intPxToSp(px);
    }

    @Override
    public final long floatPxToSp(float px) {
        return delegate.floatPxToSp(px);
    }

    @Override
    public final float pxIntToDp(int px) {
        return delegate.pxIntToDp(px);
    }

    /**
     * Computed here instead of forwarded: 10 px at density 2 gives 5.
     */
    @Override
    public final float pxToDp(float px) {
        return px / delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.fontScale;
    }

    @Override
    public final boolean isRightToLeft() {
        return delegate.isRightToLeft();
    }

    /**
     * Inverse of pxToDp: 5 at density 2 gives 10 px.
     */
    @Override
    public final float dpToPx(float dp) {
        return delegate.getDensity() * dp;
    }

    @Override
    public final float getDensity() {
        return delegate.density;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return delegate.layoutDirection;
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        LookaheadState state = scope;
        LayoutNode root = state.root;
        SlotMap nodesByKey = state.nodesByKey;
        LayoutNode node = (LayoutNode) nodesByKey.get(slotId);

        // A slot that already has a node in nodesByKey, placed below approachLimit among the
        // root's children, is answered from that node directly. This path skips all of the
        // approach bookkeeping below.
        if (node != null) {
            int index = ((NodeList) root.r()).index.indexOf(node);
            if (index < state.approachLimit) {
                return node.q();
            }
        }

        SlotMap indexByKey = state.indexByKey;
        SlotMap composedByKey = state.composedByKey;
        SlotIdList composed = state.composed;
        // Precondition: approachIndex may equal the list size, which means append, but it must
        // never exceed the size, or fail is called.
        if (composed.size < state.approachIndex) {
            ApproachChecks.fail("Error: currentApproachIndex cannot be greater than the size of the" + "approachComposedSlotIds list.");
        }
        LayoutNode node1 = (LayoutNode) nodesByKey.get(slotId);
        // The id is appended when the cursor is at the end and overwritten in place otherwise. For
        // example, with composed [a, b] and approachIndex 1, slotId replaces b and the cursor
        // becomes 2.
        if (composed.size == state.approachIndex) {
            composed.add(slotId);
        } else {
            Object[] elements = composed.elements;
            Object old = elements[state.approachIndex];
            elements[state.approachIndex] = slotId;
        }
        state.approachIndex++;

        boolean isComposed = composedByKey.contains(slotId);
        // A slot with neither an approach node nor a regular node is composed fresh, and its index
        // is recorded only after composition.
        if (!isComposed && node1 == null) {
            state.composeSlot(slotId, content, false);
            indexByKey.put(slotId, state.indexOf(slotId));
        } else {
            // A node composed outside the approach pass is moved to the end and adopted.
            if (!isComposed && node1 != null) {
                int oldIndex = ((NodeList) root.r()).index.indexOf(node1);
                state.moveNode(oldIndex, ((NodeList) root.r()).index.count);
                // moveCount counts adopted nodes, and the index is read after the move, so it
                // reflects the node's new end position.
                state.moveCount++;
                nodesByKey.remove(slotId);
                composedByKey.put(slotId, node1);
                indexByKey.put(slotId, state.indexOf(slotId));

                if (root.U()) {
                    state.invalidate();
                }
            }

            // The slot's RequestState is found through its approach node; with no node, both
            // checks below are skipped.
            LayoutNode node2 = (LayoutNode) composedByKey.get(slotId);
            RequestState slotState = null;
            if (node2 != null) {
                Object o = state.slotMap.get(node2);
                slotState = (RequestState) o;
            }

            // An active state is recomposed with the new content. A state that still holds a
            // pendingNode is deactivated afterwards.
            if (slotState != null && slotState.active) {
                state.recompose(node2, slotId, false, content);
            }

            NodeRef nullNode = null;
            if ((slotState != null ? slotState.pendingNode : nullNode) != null) {
                state.deactivate(slotState, true);
            }
        }

        // Every child in the node's list is marked isLookaheadPlaced before the list is returned.
        // A slot that ends without an approach node yields EmptyItems.INSTANCE.
        LayoutNode node2 = (LayoutNode) composedByKey.get(slotId);
        if (node2 != null) {
            List list;

            List list1 = list = node2.z().H0();

            NodeList nodes = (NodeList) list;
            int i = nodes.index.count;
            for (int i2 = 0; i2 < i; i2++) {
                LayoutChild layoutChild = (LayoutChild) nodes.get(i2);
                layoutChild.flags.isLookaheadPlaced = true;
            }

            return list1;
        }

        return EmptyItems.INSTANCE;
    }

    @Override
    public final int toRoundedPx(long sp) {
        return delegate.toRoundedPx(sp);
    }

    @Override
    public final long dpToTextUnit(float dp) {
        return delegate.dpToTextUnit(dp);
    }

    @Override
    public final long packedPxToDp(long packed) {
        return delegate.packedPxToDp(packed);
    }

    @Override
    public final MeasureOutcome paginateInternal(int measureThreshold, int widthThreshold, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return delegate.paginateInternal(measureThreshold, widthThreshold, alignmentLines, rulers, placementBlock);
    }

    /**
     * Same as paginateInternal, with null passed for the rulers function.
     */
    @Override
    public final MeasureOutcome paginate(int measureThreshold, int widthThreshold, Map alignmentLines, Function1 placementBlock) {
        return delegate.paginateInternal(measureThreshold, widthThreshold, alignmentLines, null, placementBlock);
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return delegate.dpToRoundedPx(dp);
    }

    @Override
    public final float toPxFromPacked(long packedDp) {
        return delegate.toPxFromPacked(packedDp);
    }

    @Override
    public final long packedDpToPx(long packedDp) {
        return delegate.packedDpToPx(packedDp);
    }
}
