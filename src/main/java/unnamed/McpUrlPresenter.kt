/*
 * Reduces MCP URL screen actions into state, effects and deep-link actions. The reducer keeps user
 * info, banner content, the URL and two flags in fields that persist between reduce calls. Load
 * actions and Open update those fields, track analytics and call rebuildState, which derives the
 * whole Content state from the fields. Most UI events only emit a deep-link action or an effect,
 * and Close replaces the state with Loading without touching the fields. A field change shows on
 * screen only once rebuildState runs afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource

internal class McpUrlPresenter(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: McpUrlStateBuilder,
) : BaseAnalyticsViewModel(appScope, analyticsTrackerUseCase) {

    private var userInfo: UserInfo? = null
    private var contentState: ProBannerModel? = null
    private var mcpUrl: String? = null
    private var isLoading = false
    /**
     * Stays true until the first LoadUrl arrives. While it is true, the bottom action is Loading
     * whatever the URL and subscription are.
     */
    private var firstLoad = true

    override fun reduce(
        scope: Reducer<McpUrlState, UserMcpUrlContract, McpUrlEffect, McpUrlDeepLinkAction>.ReducerScope,
        action: UserMcpUrlContract
    ) {
        when (action) {
            is UserMcpUrlContract.Action -> {
                when (action) {
                    is UserMcpUrlContract.Action.LoadUrl -> {
                        userInfo = action.userInfo
                        contentState = action.extra
                        firstLoad = false
                        // The plan is Pro only when isSubscriber is exactly true, so a null
                        // userInfo is tracked as Free.
                        trackEvents(
                            LoadUrlEvent(
                                if (userInfo?.isSubscriber == true) LoadUrlEvent.Plan.Pro else LoadUrlEvent.Plan.Free
                            )
                        )
                        rebuildState(scope)
                    }

                    is UserMcpUrlContract.Action.UrlLoaded -> {
                        val result = action.result
                        // Only failures are tracked here, with the InitialLoad source. mcpUrl is
                        // then overwritten by the result's value, and it becomes null when the
                        // result itself is null.
                        if (result is LoadResult.Failure) {
                            trackEvents(
                                UrlRequestFailedEvent(
                                    source = UrlRequestFailedEvent.Source.InitialLoad,
                                    error = result.error.toString()
                                )
                            )
                        }
                        mcpUrl = result?.valueOrDefault(null)?.mcpUrl
                        rebuildState(scope)
                    }

                    is UserMcpUrlContract.Action.UrlFailed -> {
                        // The loading flag is cleared before either branch, so the rebuilt state
                        // shows no progress on success or failure.
                        isLoading = false

                        when (val result = action.result) {
                            is LoadResult.Success -> {
                                mcpUrl = result.value.mcpUrl
                                trackEvents(UrlLoadedEvent())
                                scope.emit(McpUrlDeepLinkAction.Loaded())
                            }
                            is LoadResult.Failure -> {
                                // A failure is tracked twice: once as a URL failure, and once as a
                                // request failure with the Regenerate source.
                                trackEvents(UrlFailedEvent(result.error.toString()))
                                trackEvents(
                                    UrlRequestFailedEvent(
                                        source = UrlRequestFailedEvent.Source.Regenerate,
                                        error = result.error.toString()
                                    )
                                )
                                scope.emit(McpUrlDeepLinkAction.Failure(result.error))
                            }
                        }
                        rebuildState(scope)
                    }
                }
            }

            is UserMcpUrlContract.UI.Close -> {
                // This uses the same title resource as rebuildState. The stored fields are kept,
                // so a later rebuild restores the previous content.
                scope.state = McpUrlState.Loading(
                    topBarState = TopBarState(TextSource.Resource(2131951661))
                )
                scope.sendEffect(McpUrlEffect.Close())
            }

            is UserMcpUrlContract.UI.Open -> {
                trackEvents(OpenEvent())
                // The flag is set and the state rebuilt before the Open effect goes out, so both
                // buttons already show progress.
                isLoading = true
                rebuildState(scope)
                scope.sendEffect(McpUrlEffect.Open())
            }

            is UserMcpUrlContract.UI.BannerClick -> {
                val plan = if (userInfo?.isSubscriber == true) {
                    OpenPlanEvent.Plan.Pro
                } else {
                    OpenPlanEvent.Plan.Free
                }
                trackEvents(OpenPlanEvent(plan))
                scope.emit(McpUrlDeepLinkAction.OpenBrowser())
            }

            is UserMcpUrlContract.UI.BannerRefresh -> scope.emit(McpUrlDeepLinkAction.Idle())
            is UserMcpUrlContract.UI.Dismiss -> scope.emit(McpUrlDeepLinkAction.Dismissed())
            is UserMcpUrlContract.UI.HelpClick -> scope.emit(McpUrlDeepLinkAction.OpenHelp())
            is UserMcpUrlContract.UI.ErrorShown -> {
                // Users who are not subscribers, including when userInfo is still null, get Idle.
                // A subscriber with no known URL gets nothing emitted or tracked.
                if (userInfo?.isSubscriber != true) {
                    scope.emit(McpUrlDeepLinkAction.Idle())
                    return
                }
                val mcpUrl = mcpUrl ?: return

                trackEvents(OpenUrlEvent())
                scope.emit(McpUrlDeepLinkAction.OpenUrl(mcpUrl))
            }
        }
    }

    private fun rebuildState(
        scope: Reducer<McpUrlState, UserMcpUrlContract, McpUrlEffect, McpUrlDeepLinkAction>.ReducerScope
    ) {
        // When no LoadUrl has set a user, UserInfo.empty() decides the subscription check below.
        val userInfo = userInfo ?: UserInfo.empty()
        val contentState = contentState
        val mcpUrl = mcpUrl
        val isLoading = isLoading
        val firstLoad = firstLoad
        val topBarState = TopBarState(TextSource.Resource(2131951661))
        val watchInWebState = ActionButtonState(
            text = TextSource.Resource(2131951650),
            progress = if (isLoading) ButtonProgress.Loading else ButtonProgress.None
        )
        // The edit button exists only once a URL is known. It shares the loading progress with the
        // web button.
        val editButtonState = if (mcpUrl == null) {
            null
        } else {
            ActionButtonState(
                text = TextSource.Resource(2131951659),
                progress = if (isLoading) ButtonProgress.Loading else ButtonProgress.None
            )
        }
        // firstLoad gives Loading. After that, non-subscribers always get Idle. A subscriber with
        // a URL gets Open when not loading and Refresh while loading, and Idle when there is no
        // URL. For example, a subscriber with a URL during an Open request gets Refresh.
        val bottomAction = if (firstLoad) {
            McpUrlState.Content.BottomAction.Loading
        } else {
            if (userInfo.isSubscriber) {
                when {
                    mcpUrl != null && !isLoading -> McpUrlState.Content.BottomAction.Open(mcpUrl)
                    mcpUrl != null -> McpUrlState.Content.BottomAction.Refresh(mcpUrl)
                    else -> McpUrlState.Content.BottomAction.Idle
                }
            } else {
                McpUrlState.Content.BottomAction.Idle
            }
        }

        scope.state = McpUrlState.Content(
            topBarState = topBarState,
            contentState = contentState,
            watchInWebState = watchInWebState,
            editButtonState = editButtonState,
            bottomAction = bottomAction,
        )
    }
}
