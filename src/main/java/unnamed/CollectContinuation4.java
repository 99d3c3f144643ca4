/*
 * Resumption frame for LatestCollector.launchCollector. It saves the resumed result, sets label's
 * sign bit to mark a resume and re-enters launchCollector with itself.
 */
package unnamed;

public final class CollectContinuation4 extends ContextualContinuation {

    public LatestCollector delegate;
    public int label;
    public Object result;
    public final LatestCollector owner;

    public CollectContinuation4(LatestCollector latestCollector, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = latestCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchCollector(null, this);
    }
}
