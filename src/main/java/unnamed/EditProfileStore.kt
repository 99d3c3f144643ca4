package unnamed

import ru.obletro.byair.features.edit_profile.store.EditProfileReducer
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileStoreCommand
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileViewState

/**
 * The edit profile store (EditProfileVm's EditProfileStore): the view model's first event starts
 * the profile's load; the command handlers run the load, save, log out and delete.
 */
class EditProfileStore(
    stateBuilder: EditProfileStateBuilder,
    reducer: EditProfileReducer,
    commandHandlers: List<BaseFlowUseCase<in EditProfileStoreCommand, *, *>>,
) : MviFeature<EditProfileViewState, Any, EditProfileEffect> by Store(
    stateBuilder.createInitialState(),
    emptyList<EditProfileStoreCommand>(),
    commandHandlers,
    reducer,
)
