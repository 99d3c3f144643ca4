/*
 * Keeps the user's list of airport tips for one screen and turns intents and load or delete
 * results into screen states, one-shot subs and outgoing contracts. reduce dispatches on each
 * UserAirportTipsCmd. Branches that change the visible list edit the tips field and then call
 * updateState, which rebuilds the whole ToolbarState3 from it. Deletion is optimistic: the
 * ShowError intent drops the tip at once and parks it in removedTips. A later Deleted result then
 * either discards it or, on failure, puts it back.
 */
package unnamed

import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.airport_tip.base.AirportTipContent
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import unnamed.UserAirportTipsCmd.UserAirportTipsCmdIntent
import unnamed.UserAirportTipsCmd.UserAirportTipsCmdResult

internal class FlightDetailsViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: ToolbarStateBuilder,
) : BaseAnalyticsViewModel<ToolbarState3, UserAirportTipsCmd, AllUserTipsContract, UserAirportTipsSub>(
    appScope,
    analyticsTrackerUseCase,
) {

    /**
     * Tips currently held for the screen; updateState renders only from this list.
     */
    private var tips: List<AirportTipInfo> = emptyList()
    /**
     * Tips already taken off the screen whose delete result has not arrived, keyed by id, so a
     * failed delete can restore them.
     */
    private val removedTips = HashMap<Long, AirportTipInfo>()

    override fun reduce(
        scope: StateReducer<ToolbarState3, UserAirportTipsCmd, AllUserTipsContract, UserAirportTipsSub>.ReducerScope,
        event: UserAirportTipsCmd,
    ) {
        when (event) {
            is UserAirportTipsCmdIntent -> when (event) {
                is UserAirportTipsCmdIntent.Close -> scope.postSubs(UserAirportTipsSub.Close())

                is UserAirportTipsCmdIntent.ShowError -> {
                    // Unknown ids are ignored. The tip moves from tips into removedTips before the
                    // rebuild, so the matching Deleted result can find it later.
                    val item = tips.find { it.id == event.id } ?: return
                    tips = tips.filterNot { it.id == event.id }
                    removedTips[event.id] = item
                    updateState(scope)
                    scope.postContracts(AllUserTipsContract.Removed(event.id))
                }

                is UserAirportTipsCmdIntent.OpenEvent -> {
                    val item = tips.find { it.id == event.id } ?: return
                    // indexOf gives -1 when the photo is not in the tip, and that is clamped to 0,
                    // so the viewer opens on the first photo.
                    val eventIndex = item.photos.indexOf(event.photo).coerceAtLeast(0)
                    val photos = item.photos.map { it.image }
                    // A tip with no airport sends an empty code instead of null.
                    val iata = item.airport?.iataCode ?: ""
                    scope.postSubs(UserAirportTipsSub.OpenPhotos(eventIndex, photos, iata))
                }

                is UserAirportTipsCmdIntent.LoadingDone -> scope.postSubs(UserAirportTipsSub.LoadingDone())

                is UserAirportTipsCmdIntent.Retry -> {
                    scope.state = ToolbarState3.Loading(stateBuilder.toolbarState())
                    scope.postContracts(AllUserTipsContract.Refresh)
                }
            }

            is UserAirportTipsCmdResult -> when (event) {
                is UserAirportTipsCmdResult.Initial -> {
                    // Loading is shown only while nothing is held, so an Initial arriving after a
                    // load keeps the current content.
                    if (tips.isEmpty()) {
                        scope.state = ToolbarState3.Loading(stateBuilder.toolbarState())
                    }
                }

                is UserAirportTipsCmdResult.Refresh -> scope.postContracts(AllUserTipsContract.Refresh)

                is UserAirportTipsCmdResult.Deleted -> {
                    // Results for ids not parked in removedTips are ignored. Removing the entry
                    // here means a second result for the same id does nothing.
                    val data = removedTips.remove(event.id) ?: return
                    when (val result = event.result) {
                        is Result2.Failure -> {
                            scope.postSubs(UserAirportTipsSub.ShowError(result.error))
                            // The restored tip goes to the end, not back to its old place.
                            // distinctBy keeps the copy already present if the id is somehow back
                            // in the list.
                            tips = (tips + data).distinctBy { it.id }
                            updateState(scope)
                        }
                        is Result2.Success -> Unit
                    }
                }

                is UserAirportTipsCmdResult.Loaded -> {
                    when (val result = event.result) {
                        is Result2.Failure -> {
                            if (result.error !is RetrofitNetworkException) {
                                scope.state = ToolbarState3.Error(
                                    error = AppErrorModel(
                                        title = TextSource.ResourceIdSource(R.string.error_no_connection_title),
                                        description = TextSource.ResourceIdSource(R.string.error_no_connection_description),
                                        button = ButtonState(TextSource.ResourceIdSource(R.string.common_retry_title))
                                    ),
                                    toolbarState = stateBuilder.toolbarState()
                                )
                            }
                        }
                        is Result2.Success -> {
                            val list = result.data
                            // tips is replaced before the early return below, so an empty page
                            // with more to load still clears the held list even though the state
                            // is left as it was.
                            tips = list.items
                            // an empty page with more to load leaves the state unchanged
                            if (tips.isEmpty() && list.hasMore()) return
                            updateState(scope)
                        }
                    }
                }
            }
        }
    }

    fun updateState(
        scope: StateReducer<ToolbarState3, UserAirportTipsCmd, AllUserTipsContract, UserAirportTipsSub>.ReducerScope,
    ) {
        val tips = tips
        val state = if (tips.isEmpty()) {
            ToolbarState3.Empty(
                stateBuilder.toolbarState(),
                ButtonState(TextSource.ResourceIdSource(2131952960))
            )
        } else {
            val toolbarState = stateBuilder.toolbarState()
            val items = buildList {
                for (tip in tips) {
                    val id = tip.id
                    val content = AirportTipContent.fromTip(tip)
                    val rating = tip.rating
                    // A tip's card shows its airport; a tip without one (which the photo branch
                    // allows) is left out of the list rather than crashing the state build.
                    val airport = tip.airport ?: continue
                    val status = tip.status
                    val date = stateBuilder.formatter.formatDate(DisplayFormatter.DatePattern.ddMMMyyyy, tip.createdAt)
                    add(UserTipListItem.Tip(UserTipState(id, content, rating, airport, date, status)))
                    // Every tip, the last one included, is followed by a divider keyed by a fresh
                    // UUID, so divider keys change on every rebuild.
                    add(UserTipListItem.Divider(UUID.randomUUID().toString()))
                }
            }
            ToolbarState3.Content(toolbarState, items)
        }
        scope.state = state
    }
}
