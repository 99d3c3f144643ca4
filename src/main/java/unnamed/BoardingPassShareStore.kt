/*
 * Handles sharing one flight's boarding pass. Construction records an analytics event, registers a
 * result key and starts a job. process then turns each share event into one of four actions: a
 * call on the external app launcher, navigation through the tracker's router, a clipboard write,
 * or an effect sent to the view. Most branches either hand off to shareManager with a handler
 * bound to this controller or send a fixed effect, so process itself keeps no state between
 * events.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.FileProvider
import com.norraren.android.R
import java.io.File

class BoardingPassShareStore(
    analyticsTracker: AnalyticsTracker,
    headerControllerStoreFactory: HeaderStateFactory,
    val boardingPass: ShareFlightArgs,
    loggerFactory: StoreLoggerFactory,
    val shareManager: ExternalAppLauncher,
    val dialogFactory: ShareDialogFactory,
) : BaseController(
    initialState = headerControllerStoreFactory.create(
        type = HeaderKind.LiveTracking,
        initialCardOverride = null,
    ),
    analyticsTracker = analyticsTracker,
    loggerFactory = loggerFactory,
) {

    val pendingEffects = MultiModeHandler<String>(capacity = 15)

    init {
        // Tracked once per instance, during construction and before any event is handled.
        trackEvent(
            AnalyticsEvent4(
                flightId = boardingPass.flight.id,
                flightNum = boardingPass.flight.flightNumber,
                isEligible = boardingPass.isEligible,
                position = 23,
            ),
        )

        listenForResult("RequestKeyBoardingPassInstagramAlert")

        launchJob(ItemClick(8, null, this))
    }

    override suspend fun process(event: Any) {
        event as BoardingPassShareEvent
        when (event) {
            is ShareFileEvent -> {
                shareManager.shareImage(
                    event.file,
                    null,
                    AttachFailureHandler(this),
                )
            }

            is StringPair7 -> shareManager.shareLink(
                event.first,
                event.second,
                OpenLinkHandler(this, 0),
            )

            is EmptyMarker9 -> shareManager.openApp(
                "com.instagram.android",
                null,
                OpenLinkHandler(this, 1),
            )

            is ImageMarker -> {
                val imagePath = event.imagePath
                val context = shareManager.context
                // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
                // outside the paths configured for this authority, so imagePath must point inside
                // one of them.
                val uri = FileProvider.getUriForFile(context, "com.norraren.android.provider", File(imagePath))
                val data = ClipData.newUri(context.contentResolver, "", uri)
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                // The clipboard is filled before the alert is shown, so the image is already
                // copied whichever button is then pressed.
                clipboard.setPrimaryClip(data)
                val router = analyticsTracker.router
                val resources = analyticsTracker.resources
                val title = resources.getString(R.string.share_flight_clipboard_alert_title)
                val message = resources.getString(R.string.share_flight_clipboard_alert_message)
                val positiveButtonText = resources.getString(R.string.share_flight_clipboard_open_instagram)
                val negativeButtonText = resources.getString(R.string.common_cancel_text)
                // Requires dialogFactory to be ShareDialogFactoryImpl. Any other implementation
                // makes this cast, and the casts in the navigation branches below, throw
                // ClassCastException.
                FlowUtils.showDialog(
                    router,
                    (dialogFactory as ShareDialogFactoryImpl).createClipboardAlert(
                        title = title,
                        message = message,
                        positiveButtonText = positiveButtonText,
                        negativeButtonText = negativeButtonText,
                    ),
                )
            }

            is StoriesShareEvent -> effects.send(StoriesShareEffect())

            is FeedShareEvent -> effects.send(FeedShareEffect())

            is MessageShareEvent -> effects.send(MessageShareEffect())

            is MoreShareEvent -> effects.send(MoreShareEffect())

            is TokenWrapper2 -> shareManager.shareText(
                event.token,
                OpenLinkHandler(this, 2),
            )

            is EmptyTagA -> onAction(event.tag)

            is EmptyMarker5 -> FlowUtils.navigateBack(
                analyticsTracker.router,
                false,
            )

            is EmptyMarker6 -> {
                // The confirmation message is shown right after the copy, using the shared copied
                // text.
                shareManager.copyToClipboard(event.text)
                (messageController() as MessageControllerImpl).show(
                    0,
                    analyticsTracker.resources.getString(R.string.common_copied),
                )
            }

            is EmptyMarker7 -> effects.send(DelegateWrapper2(event.value))

            is EmptyMarker8 -> FlowUtils.navigate(
                analyticsTracker.router,
                (dialogFactory as ShareDialogFactoryImpl).createScreen(),
            )

            is EmptyMarker9x -> FlowUtils.navigate(
                analyticsTracker.router,
                (dialogFactory as ShareDialogFactoryImpl).createFlightScreen(
                    flightId = boardingPass.flight.id,
                    flightNumber = boardingPass.flight.flightNumber,
                    directionId = boardingPass.flight.directionId,
                ),
            )
        }
    }

}
