/*
 * Callback run once the share image is rendered. It turns the sharing flag off and emits a
 * BitmapReady event carrying the bitmap plus the background, stats and map style choices captured
 * when the callback was created.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.UserFlightStatsFullShareDataContentKt;
import ru.obletro.domain.user.AppShareMapStyle;

/**
 * Receives the share bitmap, clears the loading state, and forwards it as a share event
 * tagged with the background/stats/map-style options in effect.
 */
public final class ShareBitmapCallback implements Function1<Bitmap, Unit> {
    public final Function1<UserFlightStatsFullShareViewOutEvent, Unit> onResult;
    public final boolean withBackground;
    public final boolean withStats;
    public final AppShareMapStyle mapStyle;
    public final MutableState<Boolean> isSharing;

    public ShareBitmapCallback(Function1<UserFlightStatsFullShareViewOutEvent, Unit> onResult, boolean withBackground, boolean withStats, AppShareMapStyle mapStyle, MutableState<Boolean> isSharing) {
        this.onResult = onResult;
        this.withBackground = withBackground;
        this.withStats = withStats;
        this.mapStyle = mapStyle;
        this.isSharing = isSharing;
    }

    public final Unit invoke(Bitmap bitmap) {
        Brush brush = UserFlightStatsFullShareDataContentKt.backgroundBrush;
        // The flag is cleared before the event is sent, so the listener already sees sharing as
        // finished.
        isSharing.setValue(Boolean.FALSE);
        // The options are the values fixed at construction and are not read again from any state,
        // so changes made after creation do not reach this event.
        UserFlightStatsFullShareViewOutEvent.BitmapReady event = new UserFlightStatsFullShareViewOutEvent.BitmapReady(bitmap, this.withBackground, withStats, mapStyle);
        this.onResult.invoke(event);
        return Unit.INSTANCE;
    }
}
