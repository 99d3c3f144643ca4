/*
 * Checks whether an app update can be started and, if so, launches the immediate update flow on
 * the activity currently held. invoke first runs fetchAppUpdateInfo, which turns the update-info
 * task into a suspending RequestResult. It then hands that result to ResultHelper.flatMap together
 * with startAppUpdate, which wraps the update-flow task the same way. Both steps use one update
 * manager built from the given context. The listeners resume the coroutine with Success or
 * Failure, so callers get a result value rather than a thrown exception.
 */
package ru.obletro.i_app_update.use_case

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import unnamed.NoInputUseCase
import unnamed.CurrentActivityHolder
import unnamed.RequestResult
import unnamed.ResultHelper
import kotlin.coroutines.resume

/**
 * Usecase for preparation & check availability app update
 */

class StartAppUpdateUseCase(
    context: Context,
    private val currentActivityHolder: CurrentActivityHolder,
) : NoInputUseCase<Unit>() {

    /**
     * Shared by both steps, so the info given to startUpdateFlow comes from the same manager that
     * launches the flow.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    private suspend fun fetchAppUpdateInfo(): RequestResult<AppUpdateInfo> =
        suspendCancellableCoroutine {
            val fetchResult = appUpdateManager.appUpdateInfo
            fetchResult.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
                it.resume(RequestResult.Failure(e))
            }
            fetchResult.addOnSuccessListener { info ->
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    it.resume(RequestResult.Success(info))
                } else {
                    it.resume(RequestResult.Failure(Error.AppUpdateNotAvailableError()))
                }
            }
        }

    suspend fun startAppUpdate(appUpdateInfo: AppUpdateInfo): RequestResult<Unit> =
        suspendCancellableCoroutine {
            val activity = currentActivityHolder.activity
            // Without a current activity the flow cannot be shown, so this fails at once and never
            // calls the manager.
            if (activity == null)
                it.resume(RequestResult.Failure(IllegalStateException("activity is null")))
            else {
                val startUpdate =
                    appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                startUpdate
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { _ ->
                        it.resume(RequestResult.Success(Unit))
                    }
                startUpdate.addOnFailureListener { e ->
                    it.resume(RequestResult.Failure(e))
                }
            }
        }

    override suspend operator fun invoke(): RequestResult<Unit> =
        ResultHelper.flatMap(fetchAppUpdateInfo()) {
            startAppUpdate(it)
        }

    sealed class Error : Throwable() {
        class AppUpdateNotAvailableError : Error()
    }
}
