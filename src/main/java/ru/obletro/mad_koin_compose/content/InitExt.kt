/*
 * Two composables wrap content in one CompositionLocalProvider so that descendants can read shared
 * objects from composition locals. The activity variant binds five locals: the back-press
 * dispatcher, the view-model store holder, the keyed cache, the opened-scopes holder and the
 * saveable state holder. ContentWithProviders binds only the store holder and the cache.
 */
package ru.obletro.mad_koin_compose.content

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder

import ru.obletro.mad_core_compose.vm.vm_store_holder.LocalComposeViewModelStoreHolder
import ru.obletro.mad_core_compose.vm.vm_store_holder.composeViewModelStoreHolder
import ru.obletro.mad_koin_compose.scopes.rememberOpenedScopesHolder

import unnamed.ComposeViewModelStoreHolder
import unnamed.KeyedCache
import unnamed.LocalBackPressedDispatcher
import unnamed.LocalKeyedCache
import unnamed.LocalOpenedScopesHolder
import unnamed.LocalSaveableStateHolder
import unnamed.OpenedScopesHolder

/**
 * Default arguments are evaluated at each call. An omitted dispatcher is taken from the activity.
 * An explicit null is provided as null.
 */
@Composable
@Suppress("UnrememberedComposableCall")
fun ActivityContentWithProviders(
    activity: ComponentActivity,
    viewModelStoreHolder: ComposeViewModelStoreHolder? = composeViewModelStoreHolder,
    dispatcher: OnBackPressedDispatcher? = activity.onBackPressedDispatcher,
    openedScopesHolder: OpenedScopesHolder? = rememberOpenedScopesHolder(),
    keyedCache: KeyedCache<*>,
    holder: SaveableStateHolder,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalBackPressedDispatcher provides dispatcher,
        LocalComposeViewModelStoreHolder provides viewModelStoreHolder,
        LocalKeyedCache provides keyedCache,
        LocalOpenedScopesHolder provides openedScopesHolder,
        LocalSaveableStateHolder provides holder
    ) {
        content.invoke()
    }
}

@Composable
fun ContentWithProviders(
    viewModelStoreHolder: ComposeViewModelStoreHolder? = composeViewModelStoreHolder,
    keyedCache: KeyedCache<*>,
    content: @Composable () -> Unit,
) {
    // Locals not listed here keep whatever value an enclosing provider, or the local's own
    // default, supplies to this content.
    CompositionLocalProvider(
        LocalComposeViewModelStoreHolder provides viewModelStoreHolder,
        LocalKeyedCache provides keyedCache,
    ) {
        content.invoke()
    }
}
