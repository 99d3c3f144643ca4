/*
 * Typed list entry wrapping a TravelTimeInfo. Its type is set to EntrySource.TravelTime in the
 * constructor for every instance.
 */
package unnamed;

public final class TravelTimeItem implements TypedItem2 {
    public final TravelTimeInfo info;
    public final EntrySource type;

    public TravelTimeItem(TravelTimeInfo info) {
        super();
        this.info = info;
        this.type = EntrySource.TravelTime;
    }

    public final TravelTimeInfo getInfo() {
        return this.info;
    }

    @Override
    public final EntrySource getType() {
        return this.type;
    }
}
