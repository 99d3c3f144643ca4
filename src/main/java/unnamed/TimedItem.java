/*
 * Holds a context, a time in milliseconds and a BufferedSource, each stored in a final field by
 * the constructor and returned unchanged by the matching getter.
 */
package unnamed;

public final class TimedItem extends AbstractTimedItem {
    public final Context2 context;

    public final long timeMillis;

    public final BufferedSource scope;

    public TimedItem(Context2 context, long timeMillis, BufferedSource scope) {
        super();
        this.context = context;
        this.timeMillis = timeMillis;
        this.scope = scope;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final BufferedSource getScope() {
        return this.scope;
    }

    @Override
    public final Context2 getContext() {
        return this.context;
    }
}
