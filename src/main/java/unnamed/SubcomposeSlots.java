/*
 * Holds an owner callback, three SlotAction objects built with this and the codes 2, 0 and 1, and
 * a layoutState attached later. getLayoutState throws IllegalArgumentException until layoutState
 * is set, so it must be attached before use.
 */
package unnamed;

public final class SubcomposeSlots {
    public SubcomposeState layoutState;
    public final ItemCallback owner;
    public final SlotAction primarySlot;
    public final SlotAction secondarySlot;
    public final SlotAction tertiarySlot;

    public SubcomposeSlots(ItemCallback itemCallback) {
        this.owner = itemCallback;
        this.primarySlot = new SlotAction(this, 2);
        this.secondarySlot = new SlotAction(this, 0);
        this.tertiarySlot = new SlotAction(this, 1);
    }

    public final SubcomposeState getLayoutState() {
        SubcomposeState state = this.layoutState;
        if (state != null) {
            return state;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
