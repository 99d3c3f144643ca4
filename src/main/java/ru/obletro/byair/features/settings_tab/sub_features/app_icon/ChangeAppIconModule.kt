package ru.obletro.byair.features.settings_tab.sub_features.app_icon

import com.norraren.android.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.domain.user.ProIconsIdsInfo
import ru.obletro.i_settings.use_case.UpdateAppLaunchIconAliasIdUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import ru.obletro.i_user.use_case.CheckIsProIconUseCase
import unnamed.ChangeAppIconStateBuilder

/**
 * The app icon screen's definitions (ChangeAppIconRoute, which the settings tab's AppIconClicked
 * branch opens; no drawn row sends it yet): the pro icons (the twelve city aliases, as the other version's definition lists them:
 * unnamed/ServiceFactory3.java, case 14) and, in the screen's scope, the view model over the rows'
 * builder, the stored settings and the user's subscription.
 */
val changeAppIconModule: Module = module {
    single {
        val resources = androidContext().resources
        ProIconsIdsInfo(
            hashSetOf(
                resources.getString(R.string.app_activity_alias_rome),
                resources.getString(R.string.app_activity_alias_berlin),
                resources.getString(R.string.app_activity_alias_amsterdam),
                resources.getString(R.string.app_activity_alias_istanbul),
                resources.getString(R.string.app_activity_alias_cairo),
                resources.getString(R.string.app_activity_alias_beijing),
                resources.getString(R.string.app_activity_alias_athens),
                resources.getString(R.string.app_activity_alias_prague),
                resources.getString(R.string.app_activity_alias_sf),
                resources.getString(R.string.app_activity_alias_moscow),
                resources.getString(R.string.app_activity_alias_cape_town),
                resources.getString(R.string.app_activity_alias_warsaw),
            )
        )
    }
    scope<ChangeAppIconVm> {
        scoped { ChangeAppIconStateBuilder(androidContext().resources, get()) }
        scoped {
            ChangeAppIconVm(
                get(),
                get(),
                UpdateAppLaunchIconAliasIdUseCase(UpdateUserSettingsUseCase(get())),
                get(),
                get(),
                CheckIsProIconUseCase(get()),
                get(),
            )
        }
    }
}
