/*
 * Drives the MCP integrations screen as a TEA-style view model. View events go through
 * McpIntegrationsEventMapper into dispatch. The store turns them into McpIntegrationsAction
 * values, which handleActionFun performs as side effects such as sharing, copying, opening links
 * and showing snackbars. A confirmation result under RequestKeyRevokeLink comes back through
 * resultHandler and is fed back in as RevokeLinkSuccessEvent.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.uikit.TextSource
import unnamed.ConfirmResult
import unnamed.IntentActionsManager
import unnamed.McpIntegrationsAction
import unnamed.McpIntegrationsEventMapper
import unnamed.McpIntegrationsEvents
import unnamed.McpIntegrationsFeatureDeps
import unnamed.McpIntegrationsState
import unnamed.McpIntegrationsStateBuilder
import unnamed.McpIntegrationsStore
import unnamed.McpIntegrationsViewOutEvent
import unnamed.OpenLinkCallback
import unnamed.RequestResultData
import unnamed.AppDeps as VmDeps
import unnamed.HeaderState
import unnamed.runEffect
import unnamed.runWithFlag

/**
 * The default LoadedState already carries the title header, so the screen has a header to draw
 * before the store emits anything.
 */
class McpIntegrationsVm(
    vmDeps: VmDeps,
    stateBuilder: McpIntegrationsStateBuilder,
    store: McpIntegrationsStore,
    private val intentActionsManager: IntentActionsManager,
    private val featureDependencies: McpIntegrationsFeatureDeps,
) :
    BaseTeaAppVm<McpIntegrationsEvents, McpIntegrationsState, McpIntegrationsAction>(
        default = McpIntegrationsState.LoadedState(
            HeaderState(TextSource.ResourceIdSource(R.string.mcp_integrations_title))
        ),
        vmDeps = vmDeps,
        store = store
    ) {

    override val eventMapper = McpIntegrationsEventMapper()

    init {
        // Subscribing registers interest in the revoke-confirmation key. The collector below then
        // sends each result delivered by resultHandler to handleRequestResult for as long as the
        // view model scope lives.
        subscribeToRequest(RequestKeyRevokeLink)
        launchInScope {
            resultHandler.results()
                .collect(::handleRequestResult)
        }
    }

    /**
     * This is the single entry point from the UI: every view event is translated into a store
     * event before it is dispatched.
     */
    fun onViewEvent(event: McpIntegrationsViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    private fun handleRequestResult(data: RequestResultData) {
        // Results with any other key fall through this when and are ignored.
        when (data.key) {
            RequestKeyRevokeLink -> {
                // Only a confirmed result dispatches the success event. A declined or dismissed
                // confirmation does nothing, so the state stays as it was.
                when (data.result<ConfirmResult>().isConfirmed()) {
                    true -> dispatch(McpIntegrationsEvents.McpIntegrationsEvent.RevokeLinkSuccessEvent())
                    else -> Unit
                }
            }
        }
    }

    /**
     * This runs once per action the store emits, after the state has been reduced. Because it
     * suspends, each branch can await the repository effect it starts.
     */
    override suspend fun handleActionFun(action: McpIntegrationsAction) {
        when (action) {
            is McpIntegrationsAction.RevokeKeyAction -> {
                configRepository.runWithFlag(true)
            }

            is McpIntegrationsAction.CopiedAction -> {
                effectBus.logger.showMessage(
                    message = resourceHolder.context.getString(R.string.snack_copied)
                )
            }

            is McpIntegrationsAction.ShowErrorAction -> {
                showError(action.error())
            }

            is McpIntegrationsAction.ShareResultAction -> {
                intentActionsManager.share(action.result())
                // The snackbar is shown right after the share intent is handed off. It does not
                // wait for the user to finish sharing.
                effectBus.logger.showMessage(
                    message = resourceHolder.context.getString(R.string.chat_local_mcp_snackbar_key_shared)
                )
            }

            is McpIntegrationsAction.CopyKeyAction -> {
                // The copy itself is performed by the feature-supplied effect, run through
                // configRepository.
                configRepository.runEffect(featureDependencies.copyKeyEffect())
            }

            is McpIntegrationsAction.OpenDocsAction -> {
                intentActionsManager.openLink(McpRemoteDocsUrl, OpenLinkCallback(this))
            }

            is McpIntegrationsAction.ShareInstructionsAction -> {
                // The context is read once, and all four localized strings for the share sheet are
                // resolved from it.
                val context = resourceHolder.context
                configRepository.runEffect(
                    featureDependencies.shareInstructions(
                        title = context.getString(R.string.chat_local_mcp_share_title),
                        intro = context.getString(R.string.chat_local_mcp_share_text),
                        instructions = context.getString(R.string.chat_local_mcp_remote_instructions_body),
                        chooserTitle = context.getString(R.string.chat_local_mcp_remote_instructions_button),
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This key must match on both sides: it is the one subscribed to in init and the one
         * checked in handleRequestResult.
         */
        private const val RequestKeyRevokeLink = "RequestKeyRevokeLink"
        private const val McpRemoteDocsUrl = "https://docs.example/mcp"
    }
}
