/*
 * Starts the phone-side app from the watch. If any connected node reports the app as installed, it
 * sends a launch request through SendWearDataUseCase. Otherwise it opens the Play Store intent on
 * the phone through RemoteActivityHelper. Errors from the node lookup or the send become Failure.
 */
package ru.obletro.i_wear.use_case

import android.content.Context
import androidx.wear.remote.interactions.RemoteActivityHelper
import kotlinx.coroutines.withContext
import unnamed.AppLogger2
import unnamed.DispatcherProvider
import unnamed.IntentActionsManager
import unnamed.ListenerRegistryOwner
import unnamed.NodeState
import unnamed.RequestResult
import unnamed.BaseUseCase

class LaunchPhoneAppFromWearUseCase(
    context: Context,
    private val dispatchersProvider: DispatcherProvider,
    private val dataLayerAppHelper: ListenerRegistryOwner,
    private val intentActionsManager: IntentActionsManager,
    private val sendWearDataUseCase: SendWearDataUseCase,
    private val logger: AppLogger2,
) : BaseUseCase<Unit>() {

    private val remoteActivityHelper = RemoteActivityHelper(context)


    /**
     * Opens the Play Store on the connected phone; any failure is ignored.
     */
    private suspend fun launchPlayStore() {
        // runCatching discards any error from building or starting the intent, so the Play Store
        // fallback can never produce Failure.
        withContext(dispatchersProvider.dispatcher()) {
            runCatching {
                val intent = intentActionsManager.playStoreIntent()
                remoteActivityHelper.startRemoteActivity(intent)
            }
        }
    }

    override suspend fun invoke(): RequestResult<Unit> {
        return try {
            logger.log("LaunchPhoneAppFromWearUseCase. start", "MIINE")
            val installedNodes = dataLayerAppHelper.connectedNodes()
                .filter { it.state is NodeState.Installed }
            // One node with the app installed is enough. The request is not addressed to a
            // particular node.
            if (installedNodes.isNotEmpty()) {
                logger.log("LaunchPhoneAppFromWearUseCase send start app request", "MIINE")
                sendWearDataUseCase.invoke(
                    SendWearDataUseCase.Params(type = SendWearDataUseCase.Type.RequestLaunchPhoneApp())
                )
            } else {
                logger.log("LaunchPhoneAppFromWearUseCase no installed nodes", "MIINE")
                launchPlayStore()
            }
            // Success is returned on both branches, so the caller cannot tell whether the app or
            // the store was opened.
            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}
