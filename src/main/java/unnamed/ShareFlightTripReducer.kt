package unnamed

import ru.obletro.byair.features.flight_trip.share.ShareAction
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripStoreCommand

/**
 * The trip share screen's reducer. No file holds it, so it is written from the content's, view
 * model's and handlers' calls: the share icon and the story button ask the content for its pictures;
 * the share icon's pictures are combined into one and shared with the trip's text, the story's are
 * saved as the map (with the logo) and the stats card and shared together.
 */
class ShareFlightTripReducer :
    BaseReducer<ShareFlightTripState, Any, ShareFlightTripStoreCommand, ShareFlightTripIntent>() {

    override fun reduce(
        sink: CommandSink<ShareFlightTripState, ShareFlightTripStoreCommand, ShareFlightTripIntent>,
        event: Any,
    ) {
        when (event) {
            // The first state is built from the trip already; a trip without flights shows an empty map.
            is InitIntent -> Unit
            is ShareFlightTripAction.Close -> sink.sendEffects(ShareFlightTripIntent.Complete())
            is ShareFlightTripAction.Share -> sink.sendEffects(ShareFlightTripIntent.RequestShare())
            is ShareFlightTripAction.ShareStory -> sink.sendEffects(ShareFlightTripIntent.RequestSave())
            is ShareFlightTripAction.ImagesCaptured -> {
                val map = event.map
                val ticket = event.ticket
                val logo = event.logo
                if (map == null || ticket == null || logo == null) {
                    sink.sendEffects(ShareFlightTripIntent.ShowMessage(IllegalStateException("The trip's pictures were not captured")))
                } else if (event.kind is ShareAction.Alternate) {
                    sink.sendCommands(ShareFlightTripStoreCommand.SaveImages(map, ticket, logo))
                } else {
                    sink.sendCommands(ShareFlightTripStoreCommand.PrepareCombinedShareData(map, ticket, logo))
                }
            }
            is ShareData -> sink.sendEffects(ShareFlightTripIntent.ShareImage(event.imageId, event.text))
            is ShareImagesResult -> sink.sendEffects(ShareFlightTripIntent.SaveImage(event.mapUri, event.ticketUri))
        }
    }
}
