package unnamed

import ru.obletro.byair.core.vm.BaseAppVm

/** A view model's error handler as a function (the lowered `::onError` reference). */
class OnErrorReference(private val vm: BaseAppVm<*, *>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        vm.handleError(error)
    }
}

/** Opens the app's system settings (the export permission alert's accept). */
fun IntentActionsManager.execute(onError: OnErrorReference) = openAppSettings(onError)

/** A request key of [key] for this view model only. */
fun androidx.lifecycle.ViewModel.scopedRequestKey(key: String): String = requestKey(this, key)

/** The sync calendar view model's holder of the results it waits for (nothing reads it). */
class SyncCalendarResultHandler
