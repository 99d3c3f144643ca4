/*
 * Starts a user-data sync in a coroutine when an observed lifecycle reaches onCreate; the other
 * lifecycle callbacks do nothing.
 */
package ru.obletro.i_sync

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.i_sync.use_case.SyncUserDataUseCase
import androidx.lifecycle.DefaultLifecycleObserver

class SyncProcessLifecycleDelegate(
    private val appScope: CoroutineScope,
    private val syncUserDataUseCase: SyncUserDataUseCase,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The sync runs on appScope, so onCreate returns without waiting, and the job is tied to
        // appScope rather than the owner. Each onCreate call starts a new sync.
        appScope.launch {
            syncUserDataUseCase()
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
