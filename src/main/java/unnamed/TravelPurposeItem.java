/*
 * List item wrapping a Trip2, whose type is set to EntrySource.TravelPurpose when the item is
 * built and never changes.
 */
package unnamed;

public final class TravelPurposeItem implements TypedItem2 {
    public final Trip2 item;
    public final EntrySource type;

    public TravelPurposeItem(Trip2 item) {
        this.item = item;
        this.type = EntrySource.TravelPurpose;
    }
    public final Trip2 getItem() {
        return this.item;
    }
    @Override
    public final EntrySource getType() {
        return this.type;
    }
}
