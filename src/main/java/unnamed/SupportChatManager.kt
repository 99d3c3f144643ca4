package unnamed

import java.time.LocalDate

/**
 * Opens the support chat; the source tells support which screen opened it and with what data
 * (SupportChatManagerImpl's members).
 */
interface SupportChatManager {

    fun openSupportChat(source: ChatSource, onError: (Throwable) -> Unit)

    sealed class ChatSource {

        class App : ChatSource()

        class Referral : ChatSource()

        class Airport(val name: String) : ChatSource()

        class Flight(
            val flightNumber: String,
            val date: LocalDate,
            val origin: String,
            val destination: String,
        ) : ChatSource()

        class Trip(val id: String, val name: String) : ChatSource()

        class AutoEmailScan : ChatSource()

        class Rating : ChatSource()
    }
}
