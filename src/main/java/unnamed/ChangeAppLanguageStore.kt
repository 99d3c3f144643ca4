package unnamed

import ru.obletro.byair.features.change_language.store.ChangeAppLanguageReducer
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageStoreCommand
import ru.obletro.uikit.TextSource

/**
 * The language screen's store (ChangeAppLanguageVm's): it starts with the screen's title and no rows
 * and reads the languages once it is bound.
 */
class ChangeAppLanguageStore(
    reducer: ChangeAppLanguageReducer,
    commandHandlers: List<BaseFlowUseCase<in ChangeAppLanguageStoreCommand, *, *>>,
) : MviFeature<ChangeAppLanguageState, Any, ChangeAppLanguageEffect> by Store(
    ChangeAppLanguageState(ToolbarState(TextSource.ResourceIdSource(2131952096)), emptyList()),
    listOf<ChangeAppLanguageStoreCommand>(ChangeAppLanguageStoreCommand.LoadData()),
    commandHandlers,
    reducer,
)
