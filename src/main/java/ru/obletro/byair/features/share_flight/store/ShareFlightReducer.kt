package ru.obletro.byair.features.share_flight.store

import android.content.Intent
import ru.obletro.byair.features.flight_details.sub_features.share_flight.QuickActionsEvent
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightState
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightStateBuilder
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightUiEffect
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightVmActionKind
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightStoreCommand
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.RequestResult
import unnamed.ShareFlightStoreEvent

/**
 * The share screen's reducer. No file holds this version's reducer, so it is written from the
 * screen's calls: the first event (QuickActionsEvent) builds the flight's share text; the text page's
 * button hands that text to the system share sheet; the Instagram alert's confirmation opens
 * Instagram. A text that could not be built leaves the page without text (nothing to share).
 */
class ShareFlightReducer(
    private val stateBuilder: ShareFlightStateBuilder,
) : BaseReducer<ShareFlightState, Any, ShareFlightStoreCommand, ShareFlightUiEffect>() {

    override fun reduce(
        sink: CommandSink<ShareFlightState, ShareFlightStoreCommand, ShareFlightUiEffect>,
        event: Any,
    ) {
        when (event) {
            is QuickActionsEvent -> sink.sendCommands(ShareFlightStoreCommand.CreateShareText())
            is ShareFlightStoreEvent.ShareTextCreated -> {
                val text = event.text
                if (text is RequestResult.Success) {
                    sink.state = stateBuilder.build(
                        pageData = sink.state.pageData,
                        focusedItemIndex = sink.state.focusedItemIndex,
                        shareText = text.data,
                        shareTitle = (event.title as? RequestResult.Success)?.data,
                    )
                }
            }
            is ShareFlightVmActionKind.ShareTextClicked -> sink.state.shareText?.let { text ->
                sink.sendEffects(
                    ShareFlightUiEffect.StartChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                        sink.state.shareTitle,
                    )
                )
            }
            is ShareFlightVmActionKind.ShareToInstagram -> sink.sendEffects(ShareFlightUiEffect.OpenInstagram())
        }
    }
}
