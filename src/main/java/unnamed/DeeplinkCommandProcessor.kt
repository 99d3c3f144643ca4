/*
 * Turns a launch Intent into at most one navigation Destination, and only for a logged-in user.
 * handleNoSavedState checks login first, then resolves the deeplink type: a push payload comes
 * first, then a parsed URI. It returns a cold flow that, when collected, emits the Destination
 * built by mapToAction. Both lookups run when handleNoSavedState is called, not when the flow is
 * collected.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase
import ru.obletro.i_deeplinks.use_case.ParseDeeplinkUseCase
import ru.obletro.i_notifications.service.parser.PushMessageParser

class DeeplinkCommandProcessor internal constructor(
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
    private val pushMessageParser: PushMessageParser,
    private val parseDeeplinkUseCase: ParseDeeplinkUseCase
) {
    class DeeplinkIntent(
        savedStateHandle: SavedStateHandle,
        val intent: Intent?
    )

    suspend fun handleNoSavedState(deeplinkIntent: DeeplinkIntent): Flow<Destination> {
        /**
         * A failed login check counts as logged out, so the caller gets an empty flow.
         */
        val isUserLoggedIn = checkUserLoggedInUseCase().getOrElse(false)
        /**
         * Resolved before the login branch, so parsing runs even for a logged-out user whose
         * result is then dropped.
         */
        val deeplinkType = resolveDeeplinkType(deeplinkIntent.intent)
        AppLogger.logWithDefaultTag("DeeplinkCommandProcessor. handleNoSavedState. userLoggedIn=$isUserLoggedIn, deeplinkType=$deeplinkType")
        return if (isUserLoggedIn) {
            flow<Destination> {
                // None emits nothing, so a collector may finish without receiving any destination.
                if (deeplinkType !is DeeplinkType.None) {
                    val deeplink = mapToAction(deeplinkType)
                    emit(deeplink)
                }
            }
        } else {
            // When logged out, no destination is emitted whatever the deeplink type.
            emptyFlow()
        }
    }

    private suspend fun resolveDeeplinkType(intent: Intent?): DeeplinkType {
        var deeplinkType = pushMessageParser(intent)

        // A push payload wins; otherwise fall back to parsing the intent's data.
        if (deeplinkType is DeeplinkType.None) {
            // A failed parse turns into None rather than an exception, so handleNoSavedState then
            // emits nothing.
            deeplinkType = parseDeeplinkUseCase(
                ParseDeeplinkUseCase.Params(
                    uri = intent?.data,
                    intent = intent
                )
            ).getOrElse(DeeplinkType.None)
        }
        return deeplinkType
    }

    private fun mapToAction(type: DeeplinkType): Destination {
        // The when has no else branch, so it must cover every DeeplinkType case, and any new case
        // needs a branch here.
        return when (type) {
            is DeeplinkType.EmailLinkAuth -> Destination.TokenDestination(
                token = type.token
            )
            is DeeplinkType.OpenUrl -> Destination.UrlDestination(type.url)
            is DeeplinkType.OpenFlight -> Destination.FlightDestination(
                type.id,
                type.codeshareId
            )
            is DeeplinkType.OpenAirport -> Destination.AirportDestination(type.id, type.iata)
            is DeeplinkType.OpenAirportTips -> Destination.AirportTipsDestination(
                type.id,
                type.iata
            )
            is DeeplinkType.OpenSearchFlights -> Destination.SearchFlightsDestination
            is DeeplinkType.OpenPaywall -> Destination.TextDestination(type.referralCode)
            is DeeplinkType.OpenQuickScanWithFile -> Destination.UriDestination(type.fileUri)
            DeeplinkType.None -> Destination.HomeDestination
            is DeeplinkType.OpenFlightCompensations -> Destination.FlightCompensationsDestination
            DeeplinkType.OpenAutoScanEmailUpsell -> Destination.AutoScanEmailUpsellDestination
        }
    }

    companion object
}
