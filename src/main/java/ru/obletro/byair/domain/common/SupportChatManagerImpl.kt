/*
 * Opens the Crisp support chat screen and attaches details about where the chat was started.
 * openSupportChat registers a one-off EventsCallback and then launches ChatActivity. When the chat
 * opens, the callback writes the source type, source details and a timestamp into Crisp session
 * strings. When the session loads, it pushes a "chat-opened" event and removes itself. Launch
 * failures reach the caller through onError, wrapped in SupportChatError.
 */
package ru.obletro.byair.domain.common

import android.content.Context
import android.content.Intent
import im.crisp.client.external.ChatActivity
import im.crisp.client.external.Crisp
import im.crisp.client.external.EventsCallback
import im.crisp.client.external.data.SessionEvent
import im.crisp.client.external.data.message.Message
import java.time.ZonedDateTime
import unnamed.DateFormats
import unnamed.SupportChatError
import unnamed.SupportChatManager

internal class SupportChatManagerImpl(
    private val context: Context,
) : SupportChatManager {

    /**
     * Produces the value stored under "report-source", so changing any of these strings changes
     * what the chat session receives.
     */
    private fun SupportChatManager.ChatSource.toTypeName(): String = when (this) {
        is SupportChatManager.ChatSource.App -> "app"

        is SupportChatManager.ChatSource.Referral -> "referal"

        is SupportChatManager.ChatSource.Airport -> "airport"

        is SupportChatManager.ChatSource.Flight -> "flight"

        is SupportChatManager.ChatSource.Trip -> "trip"

        is SupportChatManager.ChatSource.AutoEmailScan -> "auto_email_scan"

        is SupportChatManager.ChatSource.Rating -> "rating"
    }

    /**
     * Only Airport, Flight and Trip carry details. A Flight becomes its number, its date formatted
     * by DateFormats.dateFormatter, its origin and its destination, joined by ", ".
     */
    private fun SupportChatManager.ChatSource.buildArgs(): String = when (this) {
        is SupportChatManager.ChatSource.App -> ""

        is SupportChatManager.ChatSource.Referral -> ""

        is SupportChatManager.ChatSource.AutoEmailScan -> ""

        is SupportChatManager.ChatSource.Rating -> ""

        is SupportChatManager.ChatSource.Airport -> name

        is SupportChatManager.ChatSource.Flight -> "$flightNumber, ${
            DateFormats.dateFormatter.format(date)
        }, $origin, $destination"

        is SupportChatManager.ChatSource.Trip -> "$id, $name"
    }

    private fun Intent.addNewTaskFlag(): Intent = apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Wraps the intent in a system chooser with an empty title. This is used only as the default
     * mapper of startIntent.
     */
    private fun Intent.toChooserIntent(): Intent {
        return Intent.createChooser(this, "").addNewTaskFlag()
    }

    override fun openSupportChat(
        source: SupportChatManager.ChatSource,
        onError: (Throwable) -> Unit
    ) {
        val chatJobIntent = Intent(context, ChatActivity::class.java)

        // The callback is stored in a var after it is created so that its own methods can pass it
        // to Crisp.removeCallback.
        var eventsCallback: EventsCallback? = null
        val callback = object : EventsCallback {
            override fun onNotificationReceived(data: MutableMap<String, String>) {}

            override fun onChatClosed() {
                // The callback is removed by either closing the chat or loading the session,
                // whichever happens first.
                eventsCallback?.let { Crisp.removeCallback(it) }
            }

            override fun onChatOpened() {
                Crisp.setSessionString("report-source", source.toTypeName())

                Crisp.setSessionString("report-data", source.buildArgs())

                Crisp.setSessionString(
                    "report-timestamp",
                    ZonedDateTime.now().toString()
                )
            }

            override fun onMessageSent(message: Message) {}

            override fun onSessionLoaded(sessionId: String) {
                Crisp.pushSessionEvent(
                    SessionEvent("chat-opened", SessionEvent.Color.RED)
                )

                // After this removal, later events from this chat no longer reach the callback.
                eventsCallback?.let { Crisp.removeCallback(it) }
            }

            override fun onMessageReceived(message: Message) {}
        }

        eventsCallback = callback

        // The callback is registered before the activity starts, so it is in place before any chat
        // event can fire.
        Crisp.addCallback(callback)

        startIntent(
            intent = chatJobIntent,
            mapper = { chatJobIntent.addNewTaskFlag() },
            onError = onError
        )
    }

    private fun startIntent(
        intent: Intent,
        mapper: (Intent) -> Intent = { it.toChooserIntent() },
        onError: (Throwable) -> Unit,
    ) {
        val mappedIntent = mapper(intent)
        try {
            context.startActivity(mappedIntent)
        } catch (e: Throwable) {
            // Any launch failure, such as an ActivityNotFoundException, is passed to onError
            // instead of being thrown.
            onError(SupportChatError(e, 0))
        }
    }
}
