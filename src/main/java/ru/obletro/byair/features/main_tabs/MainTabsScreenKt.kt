/*
 * Builds the main tabs destination by passing the current scope state holder, the key and
 * MainTabsVm to WithKoinScopedVmFlow along with the shared screen content lambda.
 */
package ru.obletro.byair.features.main_tabs

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVmFlow
import unnamed.ScopeStateHolderLocal

@Composable
public fun MainTabsScreen(key: String, args: Bundle?) {
   // The key is used twice: as the scope key and as the view model's Koin parameter.
   WithKoinScopedVmFlow(
      ScopeStateHolderLocal.local.current,
      key,
      MainTabsVm::class,
      parameters = { parametersOf(key) },
      content = ComposableSingletonsMainTabsScreenKt.mainTabsScreenContent
   )
}
