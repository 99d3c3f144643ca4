/*
 * Turns share-screen user actions and asynchronous share results for one flight into state
 * updates, effects, commands and analytics events. Every event goes through onEvent, which splits
 * user actions (ShareFlightVmActionKind) from results (ShareEvent). Two mutable fields, the
 * selected share mode and the loaded link, carry data between events. Whenever either field
 * changes, stateBuilder rebuilds the state from both, and the button handlers read them to choose
 * what to send. No link command is sent until a LinkLoaded event has stored a link.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightState
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import unnamed.ShareEventHolder.ShareEvent
import unnamed.ShareEventHolder.ShareFlightVmActionKind

class ShareFlightViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val params: ShareFlightRoute.Params,
    resourcesManager: ResourcesManager,
    val intentActionsManager: IntentActionsManager,
    val stateBuilder: ShareFlightStateBuilder
) : BaseAnalyticsViewModel<ShareFlightState, ShareEventHolder, ShareFlightEffect, ShareFlightCommand>(
    appScope,
    analyticsTrackerUseCase
) {

    /**
     * Set only by LinkLoaded; while it is null, ShareLinkClicked, LinkClicked and main-button
     * ordinal 3 send no link command.
     */
    var sharedLink: String? = null
    /**
     * Changed by ShareModeSelected and by ShareModeChanged, which never sets LiveTracking; its
     * ordinal picks the branch for the save and main buttons.
     */
    var shareMode: ShareFlightState.ShareMode = ShareFlightState.ShareMode.LiveTracking

    /**
     * Each handler writes the fields before rebuilding state, so the rebuilt state always matches
     * the stored mode and link.
     */
    override fun Reducer.Scope<ShareFlightState, ShareFlightEffect, ShareFlightCommand>.onEvent(event: ShareEventHolder) {
        when (event) {
            is ShareFlightVmActionKind -> {
                when (event) {
                    is ShareFlightVmActionKind.ShareModeSelected -> {
                        val mode = event.mode
                        // The mode is stored first so later button clicks use it; the page-name
                        // effect gets the constant's name, e.g. LiveTracking gives
                        // PageName("LiveTracking").
                        shareMode = mode
                        state = stateBuilder.build(mode, sharedLink)
                        sendEffects(ShareFlightEffect.PageName(mode.name))
                    }
                    is ShareFlightVmActionKind.ShareImagesClicked -> {
                        val first = event.first
                        val second = event.second
                        val third = event.third
                        // All three images must be present; if any is null, the click is dropped
                        // with no effect.
                        if (first != null && second != null && third != null) {
                            sendEffects(ShareFlightEffect.ShowImagesShareDialog(first, second, third))
                        }
                    }
                    is ShareFlightVmActionKind.SaveImagesClicked -> {
                        val first = event.first
                        val second = event.second
                        val third = event.third
                        // Same all-three rule as the share case.
                        if (first != null && second != null && third != null) {
                            sendEffects(ShareFlightEffect.ShowImagesSaveDialog(first, second, third))
                        }
                    }
                    is ShareFlightVmActionKind.ShareImageClicked -> {
                        val image = event.image
                        // A null image drops the click.
                        if (image != null) {
                            sendEffects(ShareFlightEffect.ShowShareDialog(image))
                        }
                    }
                    is ShareFlightVmActionKind.SaveImageClicked -> {
                        val image = event.image
                        if (image != null) {
                            sendEffects(ShareFlightEffect.ShowSaveDialog(image))
                        }
                    }
                    is ShareFlightVmActionKind.ShareLinkClicked -> {
                        // Analytics is tracked on every click, even when no link is loaded and no
                        // command follows.
                        trackEvents(ShareLinkAnalyticsEvent(params.flight.flightInfo))
                        val link = sharedLink
                        if (link != null) {
                            sendCommands(ShareFlightCommand.ShareLink(link))
                        }
                    }
                    is ShareFlightVmActionKind.ShareClicked -> {
                        // Unlike SaveClicked, the command goes out before tracking; shareIntent()
                        // supplies an extra analytics value.
                        sendCommands(ShareFlightCommand.ShareImage())
                        trackEvents(
                            ShareImageAnalyticsEvent(
                                params.flight.flightInfo,
                                intentActionsManager.shareIntent()
                            )
                        )
                    }
                    is ShareFlightVmActionKind.SaveClicked -> {
                        trackEvents(ShareSaveAnalyticsEvent(params.flight.flightInfo))
                        sendCommands(ShareFlightCommand.SaveImage())
                    }
                    is ShareFlightVmActionKind.CloseClicked -> {
                        sendCommands(ShareFlightCommand.Close())
                    }
                    is ShareFlightVmActionKind.LinkClicked -> {
                        val link = sharedLink
                        if (link != null) {
                            sendCommands(ShareFlightCommand.ShowShareLink(link))
                        }
                    }
                    is ShareFlightVmActionKind.SecondaryClicked -> {
                        sendCommands(ShareFlightCommand.SecondaryAction())
                    }
                    is ShareFlightVmActionKind.SaveButtonClicked -> {
                        // Modes are matched by their position in ShareMode
                        when (shareMode.ordinal) {
                            // Ordinals 0, 3 and 4 match no branch and send nothing.
                            1 -> sendCommands(ShareFlightCommand.SaveImage())
                            2 -> sendCommands(ShareFlightCommand.SaveAlternateImage())
                        }
                    }
                    is ShareFlightVmActionKind.MainButtonClicked -> {
                        // Covers ordinals 0 to 4; a ShareMode with a higher ordinal makes this
                        // throw NoWhenBranchMatchedException.
                        when (shareMode.ordinal) {
                            0 -> sendEffects(ShareFlightEffect.LiveTrackingShare())
                            1 -> {
                                // Ordinals 1 and 2 track the same image event but send different
                                // share commands.
                                trackEvents(
                                    ShareImageAnalyticsEvent(
                                        params.flight.flightInfo,
                                        intentActionsManager.shareIntent()
                                    )
                                )
                                sendCommands(ShareFlightCommand.ShareImage())
                            }
                            2 -> {
                                trackEvents(
                                    ShareImageAnalyticsEvent(
                                        params.flight.flightInfo,
                                        intentActionsManager.shareIntent()
                                    )
                                )
                                sendCommands(ShareFlightCommand.ShareAlternateImage())
                            }
                            3 -> {
                                val link = sharedLink
                                if (link != null) {
                                    sendCommands(ShareFlightCommand.ShareLink(link))
                                }
                            }
                            // Both commands go in one call, Close first and then FollowUp.
                            4 -> sendCommands(ShareFlightCommand.Close(), ShareFlightCommand.FollowUp())
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            is ShareEvent -> {
                when (event) {
                    is ShareEvent.ShareLinkEvent -> {
                        // A failed load shows its error; success opens the link sheet with the
                        // loaded data.
                        when (val result = event.result) {
                            is LoadResult.Failure -> sendCommands(ShareFlightCommand.ShowError(result.error))
                            is LoadResult.Success -> sendCommands(ShareFlightCommand.ShowShareLinkSheet(result.data))
                        }
                    }
                    is ShareEvent.ImagesSaveResult -> {
                        // Each result is read with a null fallback; if either is missing, one
                        // generic error is shown instead of a partial success.
                        val first = getOrDefault(event.first, null)
                        val second = getOrDefault(event.second, null)
                        if (first != null && second != null) {
                            sendCommands(ShareFlightCommand.ShowImagesSaved(first, second))
                        } else {
                            sendCommands(
                                ShareFlightCommand.ShowError(
                                    RuntimeException("error while saving images")
                                )
                            )
                        }
                    }
                    is ShareEvent.ShareResultEvent -> {
                        // On success, the data is shown as a saved-image path.
                        when (val result = event.result) {
                            is LoadResult.Failure -> sendCommands(ShareFlightCommand.ShowError(result.error))
                            is LoadResult.Success -> sendCommands(ShareFlightCommand.ShowImageSavedPath(result.data))
                        }
                    }
                    is ShareEvent.SavedResult -> {
                        // Success opens the same link sheet as ShareLinkEvent.
                        when (val result = event.result) {
                            is LoadResult.Failure -> sendCommands(ShareFlightCommand.ShowError(result.error))
                            is LoadResult.Success -> sendCommands(ShareFlightCommand.ShowShareLinkSheet(result.data))
                        }
                    }
                    is ShareEvent.LinkLoaded -> {
                        val link = event.data
                        // The link is stored before the rebuild, so state and later link commands
                        // see the same value; the last stored mode is reused.
                        sharedLink = link
                        state = stateBuilder.build(shareMode, link)
                    }
                    is ShareEvent.ShowMessage -> {
                        val message = event.data
                        // A non-null message is sent as a ShareLink command; a null one is
                        // ignored.
                        if (message != null) {
                            sendCommands(ShareFlightCommand.ShareLink(message))
                        }
                    }
                    is ShareEvent.ShareModeChanged -> {
                        val mode = event.data
                        // LiveTracking is ignored, so this path never switches back to it; other
                        // modes send ShowShareMode rather than ShareModeSelected's PageName
                        // effect.
                        if (mode != ShareFlightState.ShareMode.LiveTracking) {
                            shareMode = mode
                            state = stateBuilder.build(mode, sharedLink)
                            sendCommands(ShareFlightCommand.ShowShareMode(mode))
                        }
                    }
                }
            }
        }
    }
}
