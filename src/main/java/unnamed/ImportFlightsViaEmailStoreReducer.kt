package unnamed

import android.content.Intent
import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailStoreCommand

/**
 * The e-mail import store's reducer (the steps of the lowered unnamed/ImportFlightsViaEmailReducer.java):
 * the start follows the forwarding address; a loaded address shows it, a failed load before any
 * address tells the error; copy puts the address on the clipboard, add to contacts opens the new
 * contact screen filled with it; the pro banner opens the paywall.
 */
class ImportFlightsViaEmailStoreReducer(
    private val stateBuilder: ImportFlightsViaEmailStateBuilder,
    private val intentActions: IntentActionsManager,
    private val resources: Resources,
) : BaseReducer<ImportFlightsViaEmailState, ImportFlightsViaEmailEvent, ImportFlightsViaEmailStoreCommand, ImportFlightsViaEmailEffect>() {

    override fun reduce(
        sink: CommandSink<ImportFlightsViaEmailState, ImportFlightsViaEmailStoreCommand, ImportFlightsViaEmailEffect>,
        event: ImportFlightsViaEmailEvent,
    ) {
        val content = sink.state as? ImportFlightsViaEmailState.Content
        when (event) {
            is ImportFlightsViaEmailInitEvent -> sink.sendCommands(ImportFlightsViaEmailStoreCommand.LoadData())
            is ImportFlightsViaEmailDataLoaded -> when (val result = event.forwardStatus) {
                is RequestResult.Success -> sink.state = stateBuilder.content(result.data.data, event.isSubscriber)
                // The address shown stays when a later load fails.
                is RequestResult.Failure -> if (content == null) {
                    sink.sendEffects(ImportFlightsViaEmailEffect.ShowMessage(resources.getString(R.string.error_loading)))
                }
            }
            is ImportFlightsViaEmailViewEvent.Back -> sink.sendEffects(ImportFlightsViaEmailEffect.MotionFlag)
            is ImportFlightsViaEmailViewEvent.ProBannerClick -> sink.sendEffects(ImportFlightsViaEmailEffect.OpenPaywall)
            is ImportFlightsViaEmailViewEvent.CopyEmail -> if (content != null) {
                intentActions.copyToClipboard(content.email)
                sink.sendEffects(ImportFlightsViaEmailEffect.ShowMessage(resources.getString(R.string.common_copied)))
            }
            is ImportFlightsViaEmailViewEvent.AddToContacts -> if (content != null) {
                val intent = Intent(Intent.ACTION_INSERT)
                    .setType("vnd.android.cursor.dir/raw_contact")
                    .putExtra("email", content.email)
                    .putExtra("name", resources.getString(R.string.contact_name_import_from_email))
                intentActions.startIntent(intent) { error ->
                    sink.sendEffects(ImportFlightsViaEmailEffect.ShowMessage(error.message ?: resources.getString(R.string.error_loading)))
                }
            }
        }
    }
}
