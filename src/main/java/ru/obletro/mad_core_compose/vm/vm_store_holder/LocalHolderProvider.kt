/*
 * Supplies a ViewModelStoreHolder two ways: a composition local that defaults to
 * DefaultViewModelStoreHolder, and a getter for one kept as a ViewModel.
 */
package ru.obletro.mad_core_compose.vm.vm_store_holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.DefaultViewModelStoreHolder
import unnamed.ViewModelStoreHolder

@Suppress("UnusedReceiverParameter")
val ComposeViewModelStoreHolderLocal = staticCompositionLocalOf<ViewModelStoreHolder> {
    DefaultViewModelStoreHolder()
}

@Composable
fun getComposeViewModelStoreHolder(): ViewModelStoreHolder {
    // Returns the instance scoped to the current ViewModelStoreOwner, so it outlives
    // recompositions.
    return viewModel<ComposeScreenViewModelStoreHolderVm>()
}
