/*
 * Tracks a pointer press on a node and keeps an indication in step with it across the node tree.
 * On the Main pass only, the first change whose pointer type the subclass accepts decides: event
 * type 4 starts a press and type 5 ends it. Starting a press lets descendants veto through a
 * shared flag; if none does, refreshIndication applies the interaction source of a matching
 * ancestor, or this node's own. Releasing hands the indication to an ancestor found by a second
 * traversal, or clears it with null, and cancellation and detach both release.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import java.util.List;

public abstract class PressableNode
extends AttachableBase
implements ValueProvider7,
PointerInputNode,
CompositionAwareNode {
    /**
     * Set only by a type 4 event and cleared by releasePress, which returns at once when it is
     * already false.
     */
    public boolean isPressed;
    public TouchInsets bounds;
    public ConstantsHolder5 interactionSource;

    public PressableNode(ConstantsHolder5 interactionSource, TouchInsets bounds) {
        this.bounds = bounds;
        this.interactionSource = interactionSource;
    }

    public abstract void applyIndication(IndicationValue indication);

    public abstract boolean acceptsPointerType(int pointerType);

    @Override
    public final void onCancelPointerInput() {
        this.releasePress();
    }

    public final void refreshIndication() {
        CallbackHolder callbackHolder = new CallbackHolder(0);
        FlowOperators.traverseAncestors(this, new NodeVisitor(callbackHolder, 20));
        PressableNode node = (PressableNode)callbackHolder.value;
        ConstantsHolder5 source;
        // Fall back to this node's own source when no ancestor provides one.
        if (node == null || (source = node.interactionSource) == null) {
            source = this.interactionSource;
        }
        this.applyIndication(source);
    }

    public final void dispatchPress() {
        FlagHolder flagHolder = new FlagHolder(0);
        flagHolder.value = true;
        // FlagVisitor may clear the flag while visiting descendants, and the indication is
        // refreshed only if the flag is still true afterwards.
        FlowOperators.traverseDescendants(this, new FlagVisitor(flagHolder));
        if (flagHolder.value) {
            this.refreshIndication();
        }
    }

    @Override
    public final long getBoundsPacked() {
        TouchInsets bounds = this.bounds;
        if (bounds != null) {
            // Each inset is converted to pixels with the owner's density; requireOwner is called
            // only when bounds is non-null.
            DensityScale density = NodeLookup.requireOwner(this).density;
            int flags = PackedBounds.flags;
            return PackingUtils.pack(density.toPx(bounds.left), density.toPx(bounds.top), density.toPx(bounds.right), density.toPx(bounds.bottom));
        }
        return PackedBounds.NONE;
    }

    public final void releasePress() {
        if (!this.isPressed) {
            return;
        }
        this.isPressed = false;
        // Once the flag is cleared, a node that is not attached stops here and leaves every
        // indication as it was.
        boolean bl = this.isAttached();
        if (!bl) {
            return;
        }
        CallbackHolder callbackHolder = new CallbackHolder(0);
        SelectionCallback selectionCallback = new SelectionCallback(callbackHolder, 1);
        FlowOperators.traverseAncestors(this, selectionCallback);
        PressableNode node = (PressableNode)callbackHolder.value;
        if (node != null) {
            node.refreshIndication();
            return;
        }
        this.applyIndication(null);
    }

    @Override
    public final void onDetach() {
        this.releasePress();
        super.onDetach();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerPass pass, long l) {
        if (pass != PointerPass.Main) {
            return;
        }
        List changes = pointerEvent.changes;
        int n = changes.size();
        for (int n2 = 0; n2 < n; ++n2) {
            if (!this.acceptsPointerType(((PointerInputChange)changes.get(n2)).pointerType)) continue;
            // Event type 4 starts a press, 5 ends it; the first relevant change decides.
            int type = pointerEvent.eventType;
            if (type == 4) {
                this.isPressed = true;
                this.dispatchPress();
                return;
            }
            if (type != 5) return;
            this.releasePress();
            return;
        }
    }
}
