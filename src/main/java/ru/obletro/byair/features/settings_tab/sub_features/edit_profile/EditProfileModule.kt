package ru.obletro.byair.features.settings_tab.sub_features.edit_profile

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.edit_profile.store.EditProfileReducer
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileCopyGalleryImageCommandHandler
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileDeleteCommandHandler
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLoadInfoCommandHandler
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLogoutCommandHandler
import ru.obletro.byair.features.edit_profile.store.commands.EditProfilePrepareImageCommandHandler
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileUpdateProfileCommandHandler
import ru.obletro.i_auth.use_case.LogoutUseCase
import ru.obletro.i_user.use_case.DeleteUserProfileUseCase
import ru.obletro.i_user.use_case.UpdateUserProfileUseCase
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileStoreCommand
import unnamed.BaseFlowUseCase
import unnamed.EditProfileStateBuilder
import unnamed.EditProfileStore
import unnamed.FeatureDependenciesImpl
import unnamed.PictureProvider

/**
 * The edit profile screen's definitions (EditProfileRoute, which the settings tab opens): its view
 * model, state builder, reducer and store live in the screen's scope. The store runs the load, save,
 * delete, log out, the gallery photo's copy and the camera photo's preparation.
 */
val editProfileModule: Module = module {
    factory { UpdateUserProfileUseCase(get(), get(), get()) }
    factory { DeleteUserProfileUseCase(get(), get()) }
    scope<EditProfileVm> {
        scoped { EditProfileStateBuilder(get()) }
        scoped { EditProfileReducer(get(), get(), get(), get()) }
        scoped {
            EditProfileStore(
                get(),
                get(),
                listOfNotNull<BaseFlowUseCase<in EditProfileStoreCommand, *, *>>(
                    EditProfileLoadInfoCommandHandler(get(), FeatureDependenciesImpl()),
                    EditProfileUpdateProfileCommandHandler(get()),
                    EditProfileDeleteCommandHandler(get()),
                    EditProfileCopyGalleryImageCommandHandler(get()),
                    EditProfilePrepareImageCommandHandler(PictureProvider(androidContext(), get(), get()), get()),
                    getOrNull<LogoutUseCase>()?.let { EditProfileLogoutCommandHandler(it) },
                ),
            )
        }
        scoped { EditProfileVm(get(), get(), get(), get()) }
    }
}
