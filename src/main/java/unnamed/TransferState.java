/*
 * Holds state for one transfer between a source and a target: each side's active flag, source
 * progress out of a maximum of 1, and bytes transferred. It also keeps one cache per side named
 * from the given name, plus start and end times that begin at -1.
 */
package unnamed;

public final class TransferState {

    public final BundleState sourceActive = FlowBuilder.stateOf(true);
    public final BundleState targetActive = FlowBuilder.stateOf(false);

    public final ParcelableFloatState sourceProgress = new ParcelableFloatState(0);
    public final ParcelableLongState bytesTransferred = new ParcelableLongState(0L);

    public final ParcelableFloatState maxProgress = new ParcelableFloatState(1);

    public final NamedCache sourceCache;
    public final NamedCache targetCache;

    public long sourceStartTime = -1;
    public long sourceEndTime = -1;

    public long targetStartTime = -1;
    public long targetEndTime = -1;

    public TransferState(String name) {
        sourceCache = new NamedCache(name.concat(" source"));
        targetCache = new NamedCache(name.concat(" target"));
    }
}
