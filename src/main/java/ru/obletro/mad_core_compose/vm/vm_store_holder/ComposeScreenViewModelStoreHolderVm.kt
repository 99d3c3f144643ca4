/*
 * Keeps one ScreenStoreOwner per string key, created on first request. When an owner is removed,
 * or when this ViewModel is cleared, its ViewModelStore is cleared.
 */
package ru.obletro.mad_core_compose.vm.vm_store_holder

import androidx.lifecycle.ViewModel
import unnamed.ScreenStoreOwner
import unnamed.ScreenStoreOwnerImpl
import unnamed.ViewModelStoreHolder

class ComposeScreenViewModelStoreHolderVm : ViewModel(), ViewModelStoreHolder {

    private val owners = HashMap<String, ScreenStoreOwner>()

    override fun storeOwner(key: String): ScreenStoreOwner {
        // Repeated calls with the same key return the same owner.
        return owners.getOrPut(key) { ScreenStoreOwnerImpl() }
    }

    override fun clearOwner(key: String) {
        // An unknown key does nothing.
        owners.remove(key)?.viewModelStore?.clear()
    }

    override fun onCleared() {
        owners.values.forEach { owner ->
            owner.viewModelStore.clear()
        }
        owners.clear()
    }

    override fun clearOwnersExcept(keepKeys: Set<String>): Set<String> {
        // filter copies the keys first, so removing entries in onEach does not change the map
        // being iterated; returns the removed keys.
        return owners.keys
            .filter { it !in keepKeys }
            .onEach { clearOwner(it) }
            .toSet()
    }
}
