/*
 * run maps the index to one action and wraps its outcome as AttachSuccess or AttachFailure,
 * rethrowing cancellation in every branch. dispatch is cast to whatever type that branch needs.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

// Runs one of several clean-up actions, picked by index, and reports the outcome.
// For the store actions 0 and 2 a failure of the store call itself is ignored.
class WidgetWorkerAction(
    val dispatch: Any,
    val index: Int
) : CoroutineAction() {

    override suspend fun run(): AttachResult = when (index) {
        0 -> try {
            // The cast and clear both sit in this inner try, so a wrong dispatch type or a failing
            // clear still ends in AttachSuccess.
            try {
                (dispatch as StoreHolder).store.clear()
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                // ignored
            }
            AttachSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            AttachFailure(cause)
        }

        // Unlike branches 0 and 2, a failed cast or clear here is returned as AttachFailure.
        1 -> try {
            (dispatch as RemoteConfig).store.clear()
            AttachSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            AttachFailure(cause)
        }

        2 -> try {
            try {
                (dispatch as TooltipPreferencesStore).store.clear()
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                // ignored
            }
            AttachSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            AttachFailure(cause)
        }

        else -> try {
            // The log line runs only after this call returns normally; any exception from it skips
            // the log and yields AttachFailure.
            hyk.K(dispatch as Context).J("ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker")
            Logger5.log("UpdateWidgetWorker cancel")
            AttachSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            AttachFailure(cause)
        }
    }

}
