/*
 * Timeline entry that owns a SourceStore built from a provider and a flag, plus an item list and a
 * private lock object. getLock returns that lock, and getSource returns the store's timeline.
 */
package unnamed;

import java.util.ArrayList;

public final class ModelWrapper implements TimelineEntry{
    public final SourceStore sourceStore;
    public final ArrayList items;
    public int count;
    /**
     * The constructor's flag goes to the SourceStore, not to this field.
     */
    public boolean enabled;

    /**
     * Per-instance monitor that is shared with every caller of getLock.
     */
    public final Object lock=new Object();

    public ModelWrapper(SourceProvider source, boolean enabled) {
        this.sourceStore=new SourceStore(source, enabled);
        this.items=new ArrayList();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Timeline getSource() {
        return this.sourceStore.timeline;
    }
}
