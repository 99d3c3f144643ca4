package ru.obletro.byair.features.widget.ui.medium

import android.content.Context
import unnamed.AppLogger
import unnamed.MediumWidget
import unnamed.WidgetInfo
import unnamed.WidgetUpdater
import unnamed.WorkScheduler

/**
 * Medium Android home screen widget.
 */
internal class ByAirMediumWidgetReceiver : WidgetInfo() {

    override fun getWidget(): WidgetUpdater = MediumWidget

    /**
     * Runs when the last medium widget is removed. The tag must match the one the update work was
     * scheduled under, or nothing is cancelled.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppLogger.log(message = "cancel from medium")
        WorkScheduler
            .getInstance(context = context)
            .cancelWork(tag = "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker")
        AppLogger.log(message = "UpdateWidgetWorker cancel")
    }
}
