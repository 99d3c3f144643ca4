/*
 * Asks the injected use case to update the FCM token whenever the observed lifecycle reaches
 * created, without blocking the callback.
 */
package ru.obletro.i_notifications.util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase
import androidx.lifecycle.DefaultLifecycleObserver

class FcmTokenProcessLifecycleDelegate(
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val appScope: CoroutineScope
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Runs in the injected appScope, not the owner's scope, so cancellation follows appScope
        // rather than this owner.
        appScope.launch {
            updateFcmTokenUseCase()
        }
    }
}
