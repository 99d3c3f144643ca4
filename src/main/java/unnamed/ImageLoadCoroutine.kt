/*
 * Renders friend flights into markers, and starts app-widget sessions. renderFriendAvatars passes
 * the holder's flights and two ARGB colours from the palette to the renderer, then stores the
 * result in the annotations holder. Both session functions first bind the widget info to this
 * scope and context. They then start a session under the session lock, one with a bundle and one
 * with a string argument.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.renderFriendAvatars(
    markerFactory: FriendsMarkerRenderer,
    holder: BookingSource,
    zIndex: Int,
    flightRealtimeAnnotationsHolder: MutableFlag
) {
    val flights = holder.flights
    val friendImage = ResultUtils.toArgb(Colors.primary)
    val avatar = ResultUtils.toArgb(Colors.surface)
    val rendered = markerFactory.render(flights, zIndex, friendImage, avatar)
    flightRealtimeAnnotationsHolder.value = rendered
}

internal suspend fun CoroutineScope.loadWidgetSession(
    context: WidgetInfo,
    appWidgetContext: Context,
    appWidgetId: Int,
    intent: Bundle
) {
    WidgetInfo.bind(context, this, appWidgetContext)
    with(context.session()) {
        // A bundle session starts only when none is active; the string variant starts one without
        // this check.
        if (activeSession == null) sessionLock.withLock(AppWidgetSessionCoroutine(
            appWidgetContext,
            AppWidgetId(appWidgetId),
            this,
            intent,
            SessionArgs(1, null, intent),
            null
        ))
    }
}

internal suspend fun CoroutineScope.loadWidgetSessionWithString(
    context: WidgetInfo,
    appWidgetContext: Context,
    appWidgetId: Int,
    string: String
) {
    WidgetInfo.bind(context, this, appWidgetContext)
    with(context.session()) {
        sessionLock.withLock(AppWidgetSessionCoroutine(
            appWidgetContext,
            AppWidgetId(appWidgetId),
            this,
            null,
            SessionArgs(2, null, string),
            null
        ))
    }
}
