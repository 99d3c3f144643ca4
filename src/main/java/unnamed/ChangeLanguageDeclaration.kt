package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.change_language.store.ChangeAppLanguageReducer
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageLoadDataCommandHandler
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageUpdateLocaleCommandHandler
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageUpdateProfileAndExitCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.change_language.ChangeAppLanguageVm
import ru.obletro.byair.domain.common.GetAppLocalesInfoUseCase
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase

/**
 * The definitions of ChangeLanguageModule (kind 0): in the language screen's scope, its view model
 * over the language store (reducer, the load, locale and profile handlers). The profile update runs
 * in the app's scope, so it outlives the screen.
 */
class ChangeLanguageDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<ChangeAppLanguageVm> {
            scoped { ChangeAppLanguageStateBuilder() }
            scoped { ChangeAppLanguageReducer(get()) }
            scoped {
                ChangeAppLanguageStore(
                    get(),
                    listOf(
                        ChangeAppLanguageLoadDataCommandHandler(GetAppLocalesInfoUseCase(get())),
                        ChangeAppLanguageUpdateLocaleCommandHandler(UpdateAppLocaleInfoUseCase(androidContext()), get<DispatcherProvider>()),
                        ChangeAppLanguageUpdateProfileAndExitCommandHandler(
                            get(),
                            UpdateLocalUserInfoUseCase(GetRemoteFullUserInfoUseCase(get(), get()), get()),
                        ),
                    ),
                )
            }
            scoped { ChangeAppLanguageVm(get(), get(), get()) }
        }
    }
}
