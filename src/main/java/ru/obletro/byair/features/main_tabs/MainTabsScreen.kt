/*
 * Renders the main tabs screen by handing MainTabsVm and prebuilt content to WithKoinScopedVmFlow,
 * scoped to the current back-press owner.
 */
package ru.obletro.byair.features.main_tabs

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVmFlow
import unnamed.LocalBackPressOwner

/**
 * Main tabs screen
 */
@Composable
fun MainTabsScreen(id: String, bundle: Bundle?) {
    // The screen id serves both as the scope id and as the sole Koin parameter, so MainTabsVm
    // receives the same id.
    WithKoinScopedVmFlow(
        scopedStateHolder = LocalBackPressOwner.current,
        id = id,
        vmClass = MainTabsVm::class,
        mapParameters = {
            parametersOf(id)
        },
        content = ComposableSingletonsMainTabsScreenKt.mainTabsScreenContent
    )
}
