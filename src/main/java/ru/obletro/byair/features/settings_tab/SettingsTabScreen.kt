/*
 * Gets a Koin-scoped SettingsTabViewModel for this id and draws the shared settings content with
 * it.
 */
package ru.obletro.byair.features.settings_tab

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.SettingsTabViewModel as SettingsTabVm

@Composable
internal fun SettingsTabScreen(
    id: String,
    bundle: Bundle?,
) {
    // The bundle and id are passed to Koin in that order as the view model's parameters.
    WithKoinScopedVm(
        id,
        SettingsTabVm::class,
        parameters = { parametersOf(bundle, id) },
        content = ComposableSingletonsSettingsTabScreen.contentLambda,
    )
}
