/*
 * Binds this receiver to the medium widget and, on disable, runs an extra step after the parent's
 * own handling.
 */
package ru.obletro.byair.features.widget.widget.medium

import android.content.Context
import l3.Z_2
import l3.i0_2
import mediumwidget.byAirMediumWidget
import x5.Q_2

internal class ByAirMediumWidgetReceiver : i0_2() {
    override fun b(): Z_2 = byAirMediumWidget

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // The object is looked up from the context at disable time rather than kept in a field.
        val manager = Q_2.c(context)
        manager.b()
    }
}
