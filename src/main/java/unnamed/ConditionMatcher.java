/*
 * Boolean condition that asks the store to check the query's current value, cast to MatchItem,
 * against a fixed threshold each time matches() is called.
 */
package unnamed;

public final class ConditionMatcher implements BooleanCondition {
    public final int threshold;
    public final JsonHolder2 query;
    public final ModifierNode store;

    public ConditionMatcher(final ModifierNode store, final JsonHolder2 query, final int threshold) {
        this.store = store;
        this.query = query;
        this.threshold = threshold;
    }

    @Override
    public final boolean matches() {
        return this.store.checkItem((MatchItem) this.query.value, this.threshold);
    }
}
