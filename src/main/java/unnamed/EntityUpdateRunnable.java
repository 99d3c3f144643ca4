/*
 * Runnable that delivers its stored entity to the source's listener when run. The listener field
 * is read at run time, not at construction.
 */
package unnamed;

public final class EntityUpdateRunnable implements Runnable {
    public final UpdatedEntity entity;
    public final EntityUpdateSource source;

    public EntityUpdateRunnable(EntityUpdateSource source, UpdatedEntity entity) {
        this.entity = entity;
        this.source = source;
    }

    @Override
    public final void run() {
        this.source.listener.onEntityUpdate(this.entity);
    }
}
