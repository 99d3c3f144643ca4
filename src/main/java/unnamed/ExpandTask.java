/*
 * A Runnable that resolves text styles from the first period in the owner's listener state and
 * posts a MetadataCallback carrying its position and both ids.
 */
package unnamed;

public final class ExpandTask implements Runnable {
    public final long firstId;
    public final ViewHolderState owner;
    public final int position;
    public final long secondId;

    public ExpandTask(ViewHolderState owner, int position, long firstId, long secondId) {
        this.owner = owner;
        this.position = position;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final void run() {
        ViewUpdater callback = this.owner.callback;
        ShareMapStyleListener listener = callback.listener;
        // An empty item list resolves with null instead of a first PeriodId, so resolve must
        // accept null.
        TextStyleSpec styles = callback.resolve(((ItemList) listener.state).isEmpty() ? null : (PeriodId) CoroutineLauncher.first((ItemList) listener.state));
        // The same resolved styles go both to post and into the callback, so both see one
        // consistent value.
        callback.post(styles, 1006, new MetadataCallback(styles, this.position, this.firstId, this.secondId));
    }
}
