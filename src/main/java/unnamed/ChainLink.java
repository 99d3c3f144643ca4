/*
 * Abstract linked node carrying a mutable timestamp and a next link; subclasses define attach and
 * fork.
 */
package unnamed;

public abstract class ChainLink {
    public long timestamp;
    public ChainLink next;

    public abstract void attach(ChainLink other);

    public abstract ChainLink fork(long time);

    public ChainLink(long timestamp) {
        this.timestamp = timestamp;
    }
}
