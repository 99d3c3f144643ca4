/*
 * Builds one of four services chosen by the index fixed at construction. Index 0 builds the
 * language-change view-model, 1 builds trip storage on the Android context, 2 builds a Play
 * Services API client, and any other index builds ProIconsIdsInfo from string resources. Every
 * branch resolves its inputs from the scope passed to invoke, so the result depends on what that
 * scope can provide.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import android.content.res.Resources
import org.koin.core.scope.Scope
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import ru.obletro.byair.features.settings_tab.sub_features.change_language.ChangeAppLanguageVm
import ru.obletro.domain.user.ProIconsIdsInfo
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage

internal class ServiceDefinitionLambda(private val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (index) {
            0 -> {
                // AppDeps is fetched once and used twice, both as the view-model's first argument
                // and inside the parameters for the LanguageStorage lookup, so both receive the
                // same instance.
                val appDeps: AppDeps = scope.get(AppDeps::class, null, null)
                val languageStorage: LanguageStorage =
                    scope.get(LanguageStorage::class, null, ParametersDefinitionLambda(appDeps, 2))
                ChangeAppLanguageVm(
                    appDeps,
                    scope.get(LanguageSettings::class, null, null),
                    languageStorage,
                )
            }
            1 -> {
                // The storage gets the Android context registered with the scope, and
                // androidContext() fails if none was registered.
                UserFlightTripsStorage(
                    scope.androidContext(),
                )
            }
            2 -> {
                val context = scope.androidContext()
                val configValue = PlayServicesConfig.value
                // The client uses the standard GoogleApi options and settings constants, so no
                // per-call options or custom settings are passed.
                PlayServicesApiClient(
                    context,
                    PlayServicesApiClient.API,
                    Api.ApiOptions.NO_OPTIONS,
                    GoogleApi.Settings.DEFAULT_SETTINGS
                )
            }
            else -> {
                // Resources is resolved from the scope, and getString throws
                // Resources.NotFoundException for any id missing from the app's resources.
                val resourcesManager: Resources = scope.get(Resources::class, null, null)
                // Resource ids are resolved to strings through Resources; the hash set
                // drops any duplicate strings, so its size may be below the number of ids.
                ProIconsIdsInfo(
                    hashSetOf(
                        resourcesManager.getString(2131951784),
                        resourcesManager.getString(2131951755),
                        resourcesManager.getString(2131951752),
                        resourcesManager.getString(2131951758),
                        resourcesManager.getString(2131951756),
                        resourcesManager.getString(2131951754),
                        resourcesManager.getString(2131951753),
                        resourcesManager.getString(2131951783),
                        resourcesManager.getString(2131951785),
                        resourcesManager.getString(2131951759),
                        resourcesManager.getString(2131951757),
                        resourcesManager.getString(2131951786)
                    )
                )
            }
        }
    }
}
