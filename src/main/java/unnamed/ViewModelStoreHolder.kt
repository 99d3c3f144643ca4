package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Keeps a view model store per screen key, so each screen's view models live until it is cleared. */
interface ViewModelStoreHolder {
    fun storeOwner(key: String): ScreenStoreOwner

    fun clearOwner(key: String)

    /** Clears every screen's store but those of [keepKeys]; returns the keys it cleared. */
    fun clearOwnersExcept(keepKeys: Set<String>): Set<String>
}

/** The owner of one screen's view model store. */
interface ScreenStoreOwner : ViewModelStoreOwner

class ScreenStoreOwnerImpl : ScreenStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()
}

/** A holder that lives as long as whatever keeps it. */
class DefaultViewModelStoreHolder : ViewModelStoreHolder {
    private val owners = HashMap<String, ScreenStoreOwner>()

    override fun storeOwner(key: String): ScreenStoreOwner = owners.getOrPut(key) { ScreenStoreOwnerImpl() }

    override fun clearOwner(key: String) {
        owners.remove(key)?.viewModelStore?.clear()
    }

    override fun clearOwnersExcept(keepKeys: Set<String>): Set<String> =
        owners.keys.filter { it !in keepKeys }.onEach { clearOwner(it) }.toSet()
}
