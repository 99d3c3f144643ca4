/*
 * Keeps a RefCountedItem pinned, tracked in pendingFocusRequest, while the node holds focus. Focus
 * changes arrive from the delegated FocusStateNode through a method reference to
 * onFocusStateChange. Reads made inside observeReads with a SwitchAction fill a CallbackHolder
 * with the current item, and a later change to those reads calls onObservedReadsChanged. Each pin
 * is paired with a release through pendingFocusRequest, so the field is replaced or cleared
 * whenever the pin moves.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

public final class FocusAwareNode extends DelegatingNodeBase implements ObservingNode, LocalConsumingNode {
    /**
     * The item currently pinned by this node, or null; it is released before being replaced or
     * cleared.
     */
    public RefCountedItem pendingFocusRequest;
    public final FocusStateNode focusModifier;

    public FocusAwareNode() {
        // The method reference routes the target's state changes to onFocusStateChange, and
        // delegateTo attaches the target to this node.
        FocusStateNode focusTargetNode = new FocusStateNode(0, new MethodReference(2, this, FocusAwareNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 2), 9);
        this.delegateTo(focusTargetNode);
        this.focusModifier = focusTargetNode;
    }

    // Pins the item read under observation when focus is gained, and releases the pin when focus is
    // lost, which the focus target also reports when it is detached while focused
    public final void onFocusStateChange(FocusState previousState, FocusState currentState) {
        boolean focused = currentState.isFocused();
        // Returns early when only other parts of the state changed, so a pin is taken or released
        // once per real gain or loss.
        if (focused == previousState.isFocused()) {
            return;
        }

        if (focused) {
            CallbackHolder callbackHolder = new CallbackHolder(0);
            // Reading inside observeReads both captures the item into callbackHolder and registers
            // the read, so a later change triggers onObservedReadsChanged.
            DispatcherUtils.observeReads(this, new SwitchAction(6, callbackHolder, this));
            RefCountedItem refCountedItem = (RefCountedItem) callbackHolder.value;
            if (refCountedItem != null) {
                refCountedItem.pin();
            }

            this.pendingFocusRequest = refCountedItem;
        } else {
            RefCountedItem prev = this.pendingFocusRequest;
            if (prev != null) {
                prev.release();
            }

            this.pendingFocusRequest = null;
        }
    }

    // While focused, swaps the pinned item for the one read under observation
    @Override
    public final void onObservedReadsChanged() {
        CallbackHolder callbackHolder = new CallbackHolder(0);
        // Reads are observed again on every call, even without focus, so the node keeps receiving
        // changes for the next focus period.
        DispatcherUtils.observeReads(this, new SwitchAction(6, callbackHolder, this));
        RefCountedItem refCountedItem = (RefCountedItem) callbackHolder.value;

        // hasFocus is checked, not isFocused, so the swap also happens while a child holds focus.
        if (this.focusModifier.getFocusState().hasFocus()) {
            RefCountedItem prev = this.pendingFocusRequest;
            if (prev != null) {
                // The old pin is released before the new one is taken; if both are the same item,
                // its count goes down and then back up.
                prev.release();
            }

            RefCountedItem newRef = null;
            if (refCountedItem != null) {
                refCountedItem.pin();
                newRef = refCountedItem;
            }
            this.pendingFocusRequest = newRef;
        }
    }
}
