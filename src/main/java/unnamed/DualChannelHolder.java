/*
 * Holds one source object and builds four views over it, two SourceLink and two SourceSlot. Each
 * view gets the source, a distinct integer (-2, 0, -1 or 1) and this holder.
 */
package unnamed;

public final class DualChannelHolder extends SourceHolderBase {
    public final Object source;
    public final SourceLink first;
    public final SourceSlot second;
    public final SourceLink third;
    public final SourceSlot fourth;

    public DualChannelHolder(Object obj) {
        super(obj);
        this.source = obj;
        this.first = new SourceLink(obj, -2, this);
        this.second = new SourceSlot(obj, 0, this);
        this.third = new SourceLink(obj, -1, this);
        this.fourth = new SourceSlot(obj, 1, this);
    }

    @Override
    public final Object getSource() {
        return this.source;
    }
}
