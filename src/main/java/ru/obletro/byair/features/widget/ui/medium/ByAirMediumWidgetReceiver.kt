/*
 * Binds the medium Glance widget to the platform's app-widget broadcasts. When the last instance
 * is removed, it cancels the periodic update chain.
 */
package ru.obletro.byair.features.widget.ui.medium

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget as WidgetUpdater
import androidx.glance.appwidget.GlanceAppWidgetReceiver as WidgetInfo
import androidx.work.WorkManager as WorkScheduler
import unnamed.AppLogger
import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidget as MediumWidget

/**
 * Medium Android home screen widget.
 */
internal class ByAirMediumWidgetReceiver : WidgetInfo() {

    override val glanceAppWidget: WidgetUpdater = MediumWidget

    /**
     * This runs when the last medium widget is removed. The literal name must equal
     * UpdateWidgetWorker's private WORK_NAME, or the chain keeps running.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppLogger.log(message = "cancel from medium")
        WorkScheduler
            .getInstance(context)
            .cancelUniqueWork("ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker")
        AppLogger.log(message = "UpdateWidgetWorker cancel")
    }
}
