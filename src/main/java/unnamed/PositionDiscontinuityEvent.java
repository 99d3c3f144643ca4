/*
 * One class serves two roles through shared untyped fields. Built from two position infos, it
 * notifies a listener of a discontinuity; built from player and media item holders, it inserts the
 * item. Each method casts the fields to one constructor's types, so calling invoke on a
 * holder-built instance, or execute on a position-built one, throws ClassCastException.
 */
package unnamed;

public final class PositionDiscontinuityEvent implements CommandListener, TaskHandler {

    public final Object target;
    public final Object state;
    public final int windowIndex;

    public PositionDiscontinuityEvent(PlayerHolder playerHolder, MediaItemHolder mediaItemHolder, int windowIndex) {
        this.windowIndex = windowIndex;
        this.target = playerHolder;
        this.state = mediaItemHolder;
    }

    public PositionDiscontinuityEvent(PositionInfo oldPosition, PositionInfo newPosition, int windowIndex) {
        this.windowIndex = windowIndex;
        this.target = oldPosition;
        this.state = newPosition;
    }

    @Override
    public void invoke(Object listener) {
        PositionInfo oldPosition = (PositionInfo)this.target;
        PositionInfo newPosition = (PositionInfo)this.state;
        PlayerEventListener playerEventListener = (PlayerEventListener)listener;
        // Both listener overloads are called, the index-only one first.
        playerEventListener.onPositionDiscontinuity(this.windowIndex);
        playerEventListener.onPositionDiscontinuity(oldPosition, newPosition, this.windowIndex);
    }

    @Override
    public Object execute() {
        PlayerHolder playerHolder = (PlayerHolder)this.target;
        MediaItemHolder mediaItemHolder = (MediaItemHolder)this.state;
        ((RegionBuckets)playerHolder.owner).addItem(mediaItemHolder, this.windowIndex + 1, false);
        return null;
    }
}
