/*
 * Keeps one DisappearingItem slot per entry of a ColumnBuffer snapshot, for a
 * DisappearingItemsAnimator owner. Each sync resizes the slot array to the snapshot length and
 * releases items that fall off the end or whose entry is not a ChainedStateNode. It creates
 * missing items lazily and copies each node's placement, effect and style onto its item. It also
 * records the snapshot's timestamp, count, capacity and a current index.
 */
package unnamed;

import java.util.Arrays;

public final class ChildSlotTable {
    public final DisappearingItemsAnimator owner;
    public DisappearingItem[] slots = ContextExtensions.EMPTY;
    public int currentIndex;
    public int rangeEnd;
    public int rangeStart;
    public int count;
    public int flags = 1;
    public ConstraintsUtil position;

    public ChildSlotTable(DisappearingItemsAnimator disappearingItemsAnimator) {
        this.owner = disappearingItemsAnimator;
    }

    /**
     * currentIndex comes from the 64-bit offset of entry 0: the low 32 bits for a non-empty
     * snapshot, the high 32 bits for an empty one; e.g. 0x0000000500000003 gives 3 or 5.
     */
    public static void setup(ChildSlotTable table, ColumnBuffer snapshot, LaunchScope scope, ItemCallbacks itemCallbacks, int rangeStart, int rangeEnd) {
        // getClass() throws NullPointerException here when owner is null, before any slot is
        // touched.
        table.owner.getClass();
        long offset = snapshot.offsetAt(0);
        table.syncSlots(snapshot, scope, itemCallbacks, rangeStart, rangeEnd, (int) (!snapshot.isEmpty() ? offset & 0xFFFFFFFFL : offset >> 32));
    }

    public final void syncSlots(ColumnBuffer snapshot, LaunchScope scope, ItemCallbacks itemCallbacks, int rangeStart, int rangeEnd, int currentIndex) {
        // The range is only taken over while no item is still active.
        boolean anyActive = false;
        for (DisappearingItem disappearingItem : this.slots) {
            if (disappearingItem != null && disappearingItem.active) {
                anyActive = true;
                break;
            }
        }
        if (!anyActive) {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
        }
        int length = this.slots.length;
        // Items past the new length are released before Arrays.copyOf truncates them; otherwise
        // they would be dropped unreleased.
        for (int n2 = snapshot.getLength(); n2 < length; ++n2) {
            DisappearingItem disappearingItem2 = this.slots[n2];
            if (disappearingItem2 != null) {
                disappearingItem2.release();
            }
        }
        if (this.slots.length != snapshot.getLength()) {
            // Growing pads with null slots, which the loop below fills on demand.
            this.slots = Arrays.copyOf(this.slots, snapshot.getLength());
        }
        this.position = new ConstraintsUtil(snapshot.getTimestamp());
        this.currentIndex = currentIndex;
        this.count = snapshot.getCount();
        this.flags = snapshot.getCapacity();
        int n4 = snapshot.getLength();
        for (int i = 0; i < n4; ++i) {
            Object object = snapshot.valueAt(i);
            ChainedStateNode node = object instanceof ChainedStateNode ? (ChainedStateNode) object : null;
            if (node == null) {
                DisappearingItem disappearingItem3 = this.slots[i];
                if (disappearingItem3 != null) {
                    disappearingItem3.release();
                }
                this.slots[i] = null;
            } else {
                DisappearingItem disappearingItem3 = this.slots[i];
                // Items are created once and reused across syncs; only the three node fields are
                // refreshed each time.
                if (disappearingItem3 == null) {
                    disappearingItem3 = new DisappearingItem(scope, itemCallbacks, new DispatchingSupplier(this.owner, 14));
                    this.slots[i] = disappearingItem3;
                }
                disappearingItem3.placement = node.placement;
                disappearingItem3.effect = node.effect;
                disappearingItem3.style = node.style;
            }
        }
    }
}
