/*
 * Runs the share-flight screen as a TEA-style view model: view events go into the store through
 * dispatch, and the store's UI effects come back through handleEffect. handleEffect turns them
 * into intents, clipboard writes, dialogs, navigation, messages or scroll events. On start it
 * dispatches a quick-actions event for the flight and collects dialog results, so sharing to
 * Instagram takes two steps: CopyImage puts the image on the clipboard and shows an alert, and a
 * positive answer dispatches ShareToInstagram. Scroll effects are not acted on here; they are
 * forwarded through eventQueue for the screen to consume. The initial state is the live-tracking
 * page with no focused item.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.ShareFlightScrollEvent
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

class ShareFlightVm(
    deps: AppDeps,
    stateBuilder: ShareFlightStateBuilder,
    val params: ShareFlightRoute.ShareFlightParams,
    store: ShareFlightStore,
    val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<ShareFlightState, Any, ShareFlightUiEffect>(
    initialState = stateBuilder.build(
        pageData = ShareFlightContainer.ShareFlightPageData.LiveTracking,
        focusedItemIndex = null,
    ),
    deps = deps,
    store = store,
) {

    /**
     * Each scroll-related effect becomes exactly one event sent on this queue, which is how the
     * view model asks the UI to move its list.
     */
    val eventQueue = ShareEventQueue()

    init {
        // Uses params.from, which is FlightPage unless the route was built with another source.
        dispatch(QuickActionsEvent(params.flight.flightIata, params.from))

        // This key must equal the resultKey passed to the alert in the CopyImage branch, because
        // that is how the user's answer is routed back to the loop below.
        registerRequestKeys("RequestKeyBoardingPassInstagramAlert")
        launchLoop {
            results().collect { result ->
                // Confirming the "saved to clipboard" alert continues the Instagram share
                if (result.key == "RequestKeyBoardingPassInstagramAlert") {
                    // Results under this key are expected to be AlertResult; any other type would
                    // fail this cast with ClassCastException.
                    val resultData = result.data as CommonAlertRoute.AlertResult
                    // A negative answer dispatches nothing, so the image simply stays on the
                    // clipboard.
                    if (resultData.isPositive) {
                        dispatch(
                            ShareFlightVmActionKind.ShareToInstagram()
                        )
                    }
                }
            }
        }
    }

    override suspend fun handleEffect(effect: ShareFlightUiEffect) {
        when (effect) {
            is ShareFlightUiEffect.StartActivity -> {
                // Failures to start the intent are reported through onError, as in the other
                // intent branches.
                intentActionsManager.startIntent(effect.intent, ::onError)
            }

            is ShareFlightUiEffect.StartChooser -> {
                intentActionsManager.startChooser(effect.intent, effect.title, ::onError)
            }

            is ShareFlightUiEffect.OpenInstagram -> {
                intentActionsManager.openApp("com.instagram.android", null, ::onError)
            }

            is ShareFlightUiEffect.CopyImage -> {
                val context = intentActionsManager.context
                // The authority string must match a FileProvider declared by the app, and the file
                // must lie within its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException.
                val imageUri = FileProvider.getUriForFile(
                    context,
                    "com.norraren.android.provider",
                    File(effect.filePath)
                )
                // The clip's label is empty, and passing the content resolver lets ClipData look
                // up the URI's MIME type.
                val clip = ClipData.newUri(context.contentResolver, "", imageUri)
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(clip)
                // The alert's answer comes back under resultKey to the collector started in init,
                // which continues the share.
                deps.router.showDialog(CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(R.string.instagram_saved),
                            message = deps.resources.getString(R.string.instagram_saved_description),
                            positiveLabel = deps.resources.getString(R.string.go_instagram),
                            negativeLabel = deps.resources.getString(R.string.cancel),
                            resultKey = "RequestKeyBoardingPassInstagramAlert",
                        )
                    )
                )
            }

            is ShareFlightUiEffect.ScrollToTop -> {
                eventQueue.send(ShareFlightScrollEvent.ScrollToTop())
            }

            is ShareFlightUiEffect.ScrollToBottom -> {
                eventQueue.send(ShareFlightScrollEvent.ScrollToBottom())
            }

            is ShareFlightUiEffect.ScrollToPrevious -> {
                eventQueue.send(ShareFlightScrollEvent.ScrollToPrevious())
            }

            is ShareFlightUiEffect.ScrollToNext -> {
                eventQueue.send(ShareFlightScrollEvent.ScrollToNext())
            }

            is ShareFlightUiEffect.OpenUrl -> {
                intentActionsManager.openUrl(effect.url, ::onError)
            }

            is ShareFlightUiEffect.ShowAlertMessage -> {
                dependencies.messages().show(0, effect.message)
            }

            is ShareFlightUiEffect.HideProgress -> {
                // Despite the effect's name, this branch navigates back through the router with
                // false.
                deps.router.navigateBack(false)
            }

            is ShareFlightUiEffect.SaveFile -> {
                intentActionsManager.saveFile(effect.file, ::onError)
                // The media-saved message is shown as soon as saveFile returns, while saveFile
                // reports its own errors through onError.
                dependencies.messages().show(
                    0,
                    deps.resources.getString(R.string.media_saved)
                )
            }

            is ShareFlightUiEffect.ScrollToItemRequested -> {
                eventQueue.send(ShareFlightScrollEvent.ScrollToItem(effect.index))
            }

            is ShareFlightUiEffect.ShareWithFamily -> {
                // The flight's operatorId is passed as subscriberId and may be null.
                deps.router.navigateTo(ShareFlightWithFamilyRoute(
                        ShareFlightWithFamilyRoute.FlightParams(
                            flightId = params.flight.flightId,
                            subscriberId = params.flight.operatorId,
                            flightIata = params.flight.flightIata,
                        )
                    )
                )
            }
        }
    }

    /**
     * Entry point for the UI: each view event goes straight to the store, and any effects it
     * yields come back through handleEffect.
     */
    fun onViewEvent(event: ShareFlightVmActionKind) {
        dispatch(event)
    }

    companion object
}
