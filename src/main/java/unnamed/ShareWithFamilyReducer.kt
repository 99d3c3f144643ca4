/*
 * Drives the share-flight-with-family screen by keeping mutable fields that events update, such as
 * loaded subscribers, the banner, the cached share link, loading flags and the ids of pending
 * removals. UI events send requests through sendCommands, typed as ShareWithFamilyEffect, and
 * one-off screen actions through sendEffects, typed as ShareFlightWithFamilyEffect. Result events
 * carry request outcomes back and update the same fields. After most changes, buildState rebuilds
 * the whole item list from those fields and stores it as the new state, but it renders nothing
 * until subscribersInfo has been loaded. A remove flow needs a RemoveTelegramRequested or
 * RemoveWhatsAppRequested event to store pendingRemoveId before RemoveConfirmed or RemoveRetry
 * uses it.
 */
package unnamed

import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import ru.obletro.domain.flights.FlightSubscribersInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import unnamed.UiItem.HistoryItem.HistoryIconState
import java.util.HashSet
import unnamed.RequestResult as Result

internal class ShareWithFamilyReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: ShareFlightWithFamilyStateBuilder,
    private val params: ShareFlightWithFamilyRoute.FlightParams
) : BaseAnalyticsViewModel<ShareFlightWithFamilyState, ShareFlightWithFamilyEvent, ShareWithFamilyEffect, ShareFlightWithFamilyEffect>(appScope, analyticsTrackerUseCase) {

    /**
     * Ids of subscribers whose removal is in flight. They are added on RemoveConfirmed and
     * RemoveRetry and dropped when the matching RemoveTelegram result arrives. A set makes a retry
     * for the same id a no-op, and while it is non-empty every subscriber row is built as not
     * enabled.
     */
    private val removingSubscribers: HashSet<Int> = hashSetOf()
    /**
     * Stays null until a LoadSubscribers or BannerLoaded success, and while it is null buildState
     * leaves the state untouched.
     */
    var subscribersInfo: FlightSubscribersInfo? = null
    /**
     * Set from LinkLoaded. When it is non-null, buildState puts a pro banner item and a spacer at
     * the top of the list.
     */
    var banner: Notice? = null
    /**
     * Cached link, so ShareLinkRequested can open it directly instead of sending LoadLink again. A
     * null success value leaves it null, so the next request reloads it.
     */
    var shareLink: String? = null
    /**
     * Shown as the loading flag of the Telegram subscribers item. It is set before LoadLink and
     * cleared once ShareLinkLoaded arrives, whatever the outcome.
     */
    var linkLoading: Boolean = false
    /**
     * Passed to stateBuilder on every rebuild. AddSubscriber and LinkCopied set it, and
     * RemoveSubscriber and LoadSubscribers results clear it.
     */
    var inProgress = false
    /**
     * Comes from LinkLoaded. A null user fails every isSubscriber == true check, so gated actions
     * show the paywall.
     */
    var currentUser: UserInfo? = null
    /**
     * Id of the history entry being re-added through ItemClicked. While it is set, history icons
     * are disabled, the WhatsApp add item is disabled, and only a LoadSubscribers result clears
     * it.
     */
    var removingSubscriberId: Int? = null
    /**
     * Id of the history entry being deleted through HistoryItemClicked. It is cleared by the
     * RemoveHistory result on either outcome.
     */
    var removingHistoryId: Int? = null
    /**
     * Starts at 0 and holds whatever id the last remove request stored. Confirm and retry both
     * reuse it, so a retry targets the same subscriber as the failed attempt.
     */
    var pendingRemoveId: Int = 0

    override fun BaseReducer<ShareFlightWithFamilyState, ShareFlightWithFamilyEvent, ShareWithFamilyEffect, ShareFlightWithFamilyEffect>.ReducerScope.handleEvent(
        event: ShareFlightWithFamilyEvent
    ) {
        when (event) {
            is ShareFlightWithFamilyEvent.RemoveConfirmed -> {
                // The id joins the set before the command goes out, so the rebuilt state already
                // shows that row disabled while the request runs.
                removingSubscribers.add(pendingRemoveId)
                sendCommands(
                    ShareWithFamilyEffect.RemoveSubscriber(
                        id = pendingRemoveId,
                        flightId = params.flightId
                    )
                )
                buildState(this)
            }

            is ShareFlightWithFamilyEvent.RemoveRetry -> {
                // Same steps as RemoveConfirmed; if the id is still in the set, adding it again
                // changes nothing.
                removingSubscribers.add(pendingRemoveId)
                sendCommands(
                    ShareWithFamilyEffect.RemoveSubscriber(
                        id = pendingRemoveId,
                        flightId = params.flightId
                    )
                )
                buildState(this)
            }

            is ShareFlightWithFamilyEvent.AddSubscriber -> {
                // The phone is the code and number joined with no separator, and username and id
                // stay null, so the command describes a new contact rather than a history entry.
                inProgress = true
                sendCommands(
                    ShareWithFamilyEffect.AddSubscriber.Contact(
                        username = null,
                        phone = event.code + event.number,
                        id = null,
                        flightId = params.flightId,
                        subscriberId = params.subscriberId
                    )
                )
                buildState(this)
            }

            is ShareFlightWithFamilyEvent.UiEvent -> {
                when (event) {
                    is ShareFlightWithFamilyEvent.UiEvent.ItemClicked -> {
                        // Only a known subscriber may re-add from history. Anyone else, including
                        // a null currentUser, gets the paywall and no state change.
                        if (currentUser?.isSubscriber == true) {
                            trackEvents(
                                FlightShareWithFamilyEvent(
                                    flightIata = params.flightIata
                                )
                            )
                            removingSubscriberId = event.item.id
                            // The command depends on the entry type. A WhatsApp entry becomes a
                            // Contact that carries only the history id, and a Telegram entry
                            // becomes TelegramHistory. The when covers only these two entry kinds.
                            sendCommands(
                                when (val item = event.item) {
                                    is UiItem.HistoryItem.HistoryEntry.WhatsAppEntry -> {
                                        ShareWithFamilyEffect.AddSubscriber.Contact(
                                            username = null,
                                            phone = null,
                                            id = item.id,
                                            flightId = params.flightId,
                                            subscriberId = params.subscriberId
                                        )
                                    }

                                    is UiItem.HistoryItem.HistoryEntry.TelegramEntry -> {
                                        ShareWithFamilyEffect.AddSubscriber.TelegramHistory(
                                            flightId = params.flightId,
                                            subscriberId = params.subscriberId,
                                            id = item.id
                                        )
                                    }
                                }
                            )
                            buildState(this)
                        } else {
                            sendEffects(ShareFlightWithFamilyEffect.ShowPaywall())
                        }
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.HistoryItemClicked -> {
                        // Marking the entry first lets buildState hide its trash icon and disable
                        // the icons of every other entry until the RemoveHistory result arrives.
                        removingHistoryId = event.item.id
                        sendCommands(
                            ShareWithFamilyEffect.RemoveHistory(
                                event.item.id
                            )
                        )
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.LinkCopied -> {
                        inProgress = true
                        sendCommands(ShareWithFamilyEffect.ShareLink())
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.ProDialogDismissed -> {
                        // Subscribers go on to the remove confirmation; a non-subscriber or a null
                        // user sees the paywall.
                        if (currentUser?.isSubscriber == true) {
                            sendEffects(ShareFlightWithFamilyEffect.ShowConfirmRemove())
                        } else {
                            sendEffects(ShareFlightWithFamilyEffect.ShowPaywall())
                        }
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.RemoveTelegramRequested -> {
                        // The confirmation effect and the pending id are both handled in this one
                        // call, so the id is stored before any later RemoveConfirmed can be
                        // handled. No state rebuild happens here.
                        sendEffects(ShareFlightWithFamilyEffect.ShowRemoveConfirmation("RequestConfirmRemoveTgNumber"))
                        pendingRemoveId = event.id
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.RemoveWhatsAppRequested -> {
                        sendEffects(ShareFlightWithFamilyEffect.ShowRemoveConfirmation("RequestConfirmRemoveWaNumber"))
                        pendingRemoveId = event.id
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.ShareLinkRequested -> {
                        // Non-subscribers get the paywall. For subscribers a cached link opens at
                        // once; otherwise the link is loaded and the loading flag is shown.
                        if (currentUser?.isSubscriber == true) {
                            trackEvents(ShareWithFamilyEventLog(params.flightIata))
                            shareLink?.let { particularShareLink ->
                                sendEffects(
                                    ShareFlightWithFamilyEffect.OpenLink(
                                        particularShareLink
                                    )
                                )
                                // Returns from handleEvent itself, so the loading flag, LoadLink
                                // and buildState below are skipped when a cached link exists.
                                return
                            }
                            linkLoading = true
                            sendCommands(ShareWithFamilyEffect.LoadLink(params.flightId, params.subscriberId))
                            buildState(this)
                        } else {
                            sendEffects(ShareFlightWithFamilyEffect.ShowPaywall())
                        }
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.BannerClicked -> {
                        // Sets the loading state directly instead of calling buildState, then
                        // requests subscribers again; the LoadSubscribers or BannerLoaded result
                        // later replaces it.
                        val state = this.state as ShareFlightWithFamilyState
                        this.state = stateBuilder.buildLoadingState(state)
                        sendCommands(ShareWithFamilyEffect.LoadSubscribers(params.flightId))
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.Dismiss -> {
                        sendEffects(ShareFlightWithFamilyEffect.ShowPaywall())
                    }

                    is ShareFlightWithFamilyEvent.UiEvent.Back -> {
                        sendEffects(ShareFlightWithFamilyEffect.Close())
                    }
                }
            }

            is ShareFlightWithFamilyEvent.Result -> {
                when (event) {
                    is ShareFlightWithFamilyEvent.Result.RemoveHistory -> {
                        // Cleared before the outcome is checked, so history icons come back
                        // enabled after both success and failure.
                        removingHistoryId = null
                        when (val result = event.result) {
                            is Result.Failure -> {
                                sendEffects(ShareFlightWithFamilyEffect.ShowMessage(result.error))
                            }

                            is Result.Success -> {
                                trackEvents(ShareWithFamilyHistoryItemRemovedEvent(params.flightIata))
                                // Drops only the entry whose id matches historyId from the local
                                // copy. If nothing has loaded yet, subscribersInfo stays null.
                                subscribersInfo = subscribersInfo?.let { info -> info.copy(history = info.history.filterNot { it.id == event.historyId }) }
                            }
                        }
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.Result.RemoveSubscriber -> {
                        // inProgress is cleared on either outcome. On success the local history is
                        // replaced with an empty list rather than filtered by id.
                        inProgress = false

                        when (val result = event.result) {
                            is Result.Failure -> {
                                sendEffects(ShareFlightWithFamilyEffect.ShowMessage(result.error))
                            }

                            is Result.Success -> {
                                trackEvents(ShareWithFamilyHistoryClearedEvent(params.flightIata))
                                val currentSubsInfo = subscribersInfo
                                subscribersInfo = currentSubsInfo?.copy(
                                    history = listOf()
                                )
                            }
                        }

                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.Result.LoadSubscribers -> {
                        // Both flags are reset before the outcome is checked. On failure the
                        // previous subscribersInfo is kept and rebuilt with the flags cleared.
                        inProgress = false
                        removingSubscriberId = null
                        when (val result = event.result) {
                            is Result.Failure -> {
                                sendEffects(ShareFlightWithFamilyEffect.ShowMessage(result.error))
                                buildState(this)
                            }

                            is Result.Success -> {
                                subscribersInfo = result.value
                                buildState(this)
                            }
                        }
                    }

                    is ShareFlightWithFamilyEvent.Result.RemoveTelegram -> {
                        // The tracking call and the removal of the id from the set happen on both
                        // outcomes, so rows come back enabled even when the removal failed. On
                        // success the returned info replaces the local copy entirely.
                        trackEvents(ShareWithFamilySubscriberRemovedEvent(params.flightIata))
                        removingSubscribers.remove(event.id)
                        when (val result = event.result) {
                            is Result.Failure -> sendEffects(ShareFlightWithFamilyEffect.ShowMessage(result.error))
                            is Result.Success -> {
                                subscribersInfo = result.value
                            }
                        }
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.Result.LinkLoaded -> {
                        banner = event.banner
                        // getOrDefault(null) turns a failed user lookup into a null user, which
                        // the subscriber checks treat as a non-subscriber.
                        currentUser = event.user.getOrDefault(null)
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.Result.ShareLinkLoaded -> {
                        // A failure shows the error and leaves shareLink as it was. A success
                        // caches the value and opens it only when it is non-null.
                        when (val result = event.result) {
                            is Result.Failure -> {
                                sendEffects(ShareFlightWithFamilyEffect.ShowMessage(result.error))
                            }

                            is Result.Success -> {
                                shareLink = result.value
                                result.value?.let { link ->
                                    sendEffects(ShareFlightWithFamilyEffect.OpenLink(link))
                                }
                            }
                        }
                        linkLoading = false
                        buildState(this)
                    }

                    is ShareFlightWithFamilyEvent.Result.BannerLoaded -> {
                        // A failure swaps in the builder's error state without going through
                        // buildState. A success stores the data and rebuilds normally.
                        when (val result = event.result) {
                            is Result.Failure -> {
                                val state = this.state as ShareFlightWithFamilyState
                                this.state = stateBuilder.buildError(state)
                            }

                            is Result.Success -> {
                                subscribersInfo = result.value
                                buildState(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the item list in a fixed order and hands it to stateBuilder: the optional banner, the
     * title, the Telegram block, a separator, the WhatsApp title and block, and the history block
     * when there is history. The whole list is rebuilt from the fields on each call, and nothing
     * happens while subscribersInfo is null.
     */
    private fun buildState(scope: BaseReducer<ShareFlightWithFamilyState, ShareFlightWithFamilyEvent, ShareWithFamilyEffect, ShareFlightWithFamilyEffect>.ReducerScope) {
        subscribersInfo?.also { data ->
            val state = buildList {
                add(UiItem.SpacerItem(8))
                // Only a non-null banner adds an item, and the following 20-unit spacer comes with
                // it, so without a banner the title follows the 8-unit spacer directly.
                banner?.also { proBanner ->
                    add(
                        UiItem.ProBannerItem(
                            banner = proBanner
                        )
                    )
                    add(UiItem.SpacerItem(20))
                }
                add(
                    UiItem.TitleItem(
                        text = TextSource.ResourceIdSource(R.string.share_with_family_subtitle),
                        subtitle = null
                    )
                )
                add(UiItem.SpacerItem(4))
                // Each Telegram row is disabled when its own removal is pending. A row is enabled
                // only when no removal of any kind is pending, so one in-flight operation locks
                // every row.
                add(
                    UiItem.TelegramSubscribersItem(
                        title = TextSource.ResourceIdSource(R.string.share_with_family_send_link_title),
                        subtitles = data.subscribers.filterIsInstance<FlightSubscribersInfo.Subscriber.Telegram>()
                            .map { subscriber ->
                                UiItem.TelegramSubscribersItem.TelegramSubscriber(
                                    text = TextSource.StringSource(subscriber.name),
                                    isDisabled = removingSubscribers.contains(subscriber.id),
                                    isEnabled = removingSubscribers.isEmpty() && removingSubscriberId == null && removingHistoryId == null,
                                    id = subscriber.id
                                )
                            },
                        isLoading = linkLoading
                    )
                )
                add(UiItem.SpacerItem(20))
                add(UiItem.Empty)
                add(UiItem.SpacerItem(20))
                // The subtitle formats the current WhatsApp count against the maximum. For
                // example, 2 WhatsApp subscribers with whatsappMaxCount 5 pass "2" and "5" to the
                // resource string.
                add(
                    UiItem.TitleItem(
                        text = TextSource.ResourceIdSource(R.string.share_with_family_wa_title),
                        subtitle = TextSource.StringSource(
                            stateBuilder.resourceProvider.getString(
                                R.string.share_with_family_wa_sub_title,
                                data.subscribers.filterIsInstance<FlightSubscribersInfo.Subscriber.WhatsApp>().size.toString(),
                                data.whatsappMaxCount.toString()
                            )
                        )
                    )
                )
                add(UiItem.SpacerItem(4))
                // Adding is allowed only below the maximum and while no history re-add is pending.
                // For example, with a maximum of 3, a third contact disables the add item until
                // one is removed.
                add(
                    UiItem.WhatsAppSubscribersItem(
                        title = TextSource.ResourceIdSource(R.string.flights_details_add_whatsapp_contact_title),
                        subtitles = data.subscribers.filterIsInstance<FlightSubscribersInfo.Subscriber.WhatsApp>().map { subscriber ->
                            UiItem.WhatsAppSubscribersItem.WhatsAppSubscriber(
                                text = TextSource.StringSource(subscriber.name),
                                isDisabled = removingSubscribers.contains(subscriber.id),
                                isEnabled = removingSubscribers.isEmpty() && removingSubscriberId == null && removingHistoryId == null,
                                id = subscriber.id,
                                countryCode = null
                            )
                        },
                        isEnabled = data.subscribers.filterIsInstance<FlightSubscribersInfo.Subscriber.WhatsApp>().size < data.whatsappMaxCount && removingSubscriberId == null,
                        maxWhatsAppNumbers = data.whatsappMaxCount
                    )
                )

                // The history block and its leading spacer appear only when there is at least one
                // history entry.
                if (data.history.isNotEmpty()) {
                    add(UiItem.SpacerItem(20))
                    add(
                        UiItem.HistoryItem(
                            history = data.history.map { history ->
                                // Icons of an entry being processed are hidden, the rest are disabled while any operation is pending
                                val currentAvatarState = if (removingSubscriberId == history.id) {
                                    HistoryIconState.NoIcon
                                } else if (removingHistoryId == history.id) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_user_check)
                                } else if (removingSubscriberId != null) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_user_check)
                                } else if (removingHistoryId != null) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_user_check)
                                } else {
                                    HistoryIconState.IconState.EnabledIcon(R.drawable.ic_svg_user_check)
                                }

                                // The trash icon mirrors the avatar rules. For example, with
                                // removingHistoryId = 7, entry 7 gets a disabled avatar and no
                                // trash icon, while every other entry gets both icons disabled.
                                // With both ids null, all icons are enabled.
                                val currentDeleteIconState = if (removingHistoryId == history.id) {
                                    HistoryIconState.NoIcon
                                } else if (removingSubscriberId == history.id) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_trash)
                                } else if (removingSubscriberId != null) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_trash)
                                } else if (removingHistoryId != null) {
                                    HistoryIconState.IconState.DisabledIcon(R.drawable.ic_svg_trash)
                                } else {
                                    HistoryIconState.IconState.EnabledIcon(R.drawable.ic_svg_trash)
                                }

                                // Each history entry maps to the UI entry of the same messenger,
                                // carrying the two computed icon states. WhatsApp entries get no
                                // country code.
                                when (history) {
                                    is FlightSubscribersInfo.History.Telegram -> UiItem.HistoryItem.HistoryEntry.TelegramEntry(
                                        text = TextSource.StringSource(history.name),
                                        id = history.id,
                                        left = currentAvatarState,
                                        right = currentDeleteIconState
                                    )

                                    is FlightSubscribersInfo.History.WhatsApp -> UiItem.HistoryItem.HistoryEntry.WhatsAppEntry(
                                        countryCode = null,
                                        text = TextSource.StringSource(history.name),
                                        id = history.id,
                                        left = currentAvatarState,
                                        right = currentDeleteIconState
                                    )
                                }
                            }
                        )
                    )
                }
            }
            // The builder combines the old state, the new list and inProgress. The result is
            // written back through the scope so the screen sees the update.
            val updatedState = stateBuilder.buildState(
                oldState = scope.state as ShareFlightWithFamilyState,
                data = state,
                inProgress = inProgress
            )
            scope.state = updatedState
        }
    }
}
