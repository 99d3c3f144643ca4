package ru.obletro.byair.domain.widget

import android.content.Context
import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker

/**
 * Keeps the flight widgets up to date with the user's flights: each event (a flight subscribed,
 * saved, updated or unsubscribed) asks the widget update worker to run now.
 */
class FlightsWidgetUpdateTriggerHandler(private val context: Context) {

    fun handleEvent() {
        UpdateWidgetWorker.updateWidget(context)
    }
}
