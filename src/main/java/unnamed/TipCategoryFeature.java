/*
 * Category-selection feature that delegates everything to one Store. The constructor seeds that
 * store with a search section built over an empty list and one initial filter command. dispatch,
 * subscribe, getState and getEffects pass straight through to that store. Dispatched objects must
 * be TipCategoryAction, or the cast fails.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.airport_tips.sub_features.category.store.commands.SelectTipCategoryStoreCommand;

public final class TipCategoryFeature implements Handle2 {
    public final Store store;

    public TipCategoryFeature(CategoryFilter categoryFilter, StoreConfig storeConfig, SearchListBuilder searchListBuilder, List list) {
        EmptyList emptyList = EmptyList.INSTANCE;
        SearchSection searchSection = SearchListBuilder.buildSearchSection("", emptyList);
        // The initial command list holds exactly one FilterCategories command built with the given
        // category filter.
        List commands = Collections.singletonList(new SelectTipCategoryStoreCommand.FilterCategories("", categoryFilter));
        this.store = new Store(searchSection, commands, list, storeConfig);
    }

    @Override
    public final Flow3 getEffects() {
        return this.store.effects;
    }

    @Override
    public final void dispatch(Object obj) {
        TipCategoryAction tipCategoryAction = (TipCategoryAction) obj;
        this.store.dispatch(tipCategoryAction);
    }

    @Override
    public final void subscribe(CoroutineScope coroutineScope) {
        this.store.subscribe(coroutineScope);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
