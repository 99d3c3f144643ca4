/*
 * Wraps a Store for the change-language screen and exposes its state, effects, dispatch and launch
 * through Handle2. The store starts with a toolbar titled by the common language string, an empty
 * list and one SubscribeToLifecycle command.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageStoreCommand;

public final class LanguageStoreHolder implements Handle2 {
    public final Store store;

    public LanguageStoreHolder(ChangeAppLanguageDependencies dependencies, ChangeAppLanguageStoreHandler changeAppLanguageStoreHandler, List list) {
        // Fails fast with a NullPointerException when dependencies is null.
        dependencies.getClass();
        this.store = new Store(new ChangeAppLanguageViewState(new Toolbar2(new StringResource(R.string.common_language)), EmptyList.INSTANCE), Collections.singletonList(new ChangeAppLanguageStoreCommand.SubscribeToLifecycle()), list, changeAppLanguageStoreHandler);
    }

    @Override // unnamed.Handle2
    public final Flow3 getEffects() {
        return this.store.effects;
    }

    @Override
    public final void dispatch(Object obj) {
        // Any action that is not a ChangeLanguageAction fails here with a ClassCastException.
        ChangeLanguageAction action = (ChangeLanguageAction) obj;
        this.store.dispatch(action);
    }

    @Override
    public final void attach(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
