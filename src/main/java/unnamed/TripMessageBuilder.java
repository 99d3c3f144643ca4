/*
 * A builder over a TripMessage held in instance. Readers forward straight to that message, while
 * every mutator calls copyOnWrite before changing it. getItemsList hands out an unmodifiable list,
 * so items can only be added through addItems.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TripMessageBuilder extends ViewBase {
    public final List getItemsList() {
        // The wrapper rejects any add, remove or set made through the returned list.
        return Collections.unmodifiableList(((TripMessage) this.instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((TripMessage) this.instance).getItemsCount();
    }

    public final TripItem getItems(int i) {
        return ((TripMessage) this.instance).getItems(i);
    }

    public final void addItems(TripItem tripItem) {
        // copyOnWrite runs before the write, the order every mutator in this class keeps; a new
        // setter should follow the same order.
        copyOnWrite();
        ((TripMessage) this.instance).addItems(tripItem);
    }

    public final void addItems(TripItemBuilder tripItemBuilder) {
        // Builds tripItemBuilder into a TripItem at the moment of the call and adds that item.
        copyOnWrite();
        ((TripMessage) this.instance).addItems((TripItem) tripItemBuilder.build());
    }

    public final void setCount(int i) {
        copyOnWrite();
        ((TripMessage) this.instance).setCount(i);
    }

    public final String getName() {
        return ((TripMessage) this.instance).getName();
    }

    public final void setName(String str) {
        copyOnWrite();
        ((TripMessage) this.instance).setName(str);
    }

    public final long getStartTime() {
        return ((TripMessage) this.instance).getStartTime();
    }

    public final long getEndTime() {
        return ((TripMessage) this.instance).getEndTime();
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        ((TripMessage) this.instance).setStartTime(j);
    }

    public final boolean isEnabled() {
        return ((TripMessage) this.instance).isEnabled();
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        ((TripMessage) this.instance).setEndTime(j);
    }

    public final boolean isActive() {
        return ((TripMessage) this.instance).isActive();
    }

    public final long getTotal() {
        return ((TripMessage) this.instance).getTotal();
    }

    public TripMessageBuilder(ViewRef2 viewRef) {
        super(viewRef);
    }
}
