/*
 * Builds the large-icon bitmap for a flight notification. Remote images come first: the first
 * friend's avatar, then the airline logo, each passed to the downloader in that order. Only if
 * neither yields a bitmap is the status's drawable drawn locally, tinted for the current night
 * mode.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.DrawableRes
import androidx.core.graphics.createBitmap

class NotificationIconLoader(
    private val imageCache: ProviderGateway,
    private val imageDownloader: ProviderMapper,
    private val contextHolder: IconFactory
) {

    /**
     * Returns null only when no download succeeds and the status has no notification icons.
     */
    suspend fun loadNotificationIcon(flightUpdate: FlightUpdate, flightStatus: FlightStatus): Bitmap? {
        val friendOnFlightInfo = flightUpdate.friends().firstOrNull()
        val friendUrl = friendOnFlightInfo?.image?.nullIfBlank()
        val airlineUrl = flightUpdate.flight().airlineInfo.airlineLogoHttps?.nullIfBlank()

        // Blank URLs become null and are dropped, and firstNotNullOfOrNull stops at the first
        // successful download, so the logo is not fetched once the avatar succeeds.
        val bitmap = listOfNotNull(
            friendUrl?.let(::FriendAvatar),
            airlineUrl?.let(::UrlSourceB)
        ).firstNotNullOfOrNull { icon ->
            imageDownloader.download(icon.getUrl())
        }
        if (bitmap != null) return bitmap

        val notificationIcon = flightStatus.getNotificationIcons() ?: return null
        return renderNotificationIcon(notificationIcon.getIconResId())
    }

    private fun renderNotificationIcon(@DrawableRes iconResId: Int): Bitmap? {
        val context = contextHolder.context
        // The platform's large-icon width is used for both sides, so the bitmap is square.
        val iconSize = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)

        val iconBitmap = createBitmap(iconSize, iconSize)

        // mutate() keeps the color filter from altering the drawable state shared with other
        // users; if the drawable is null, the blank bitmap is returned as is.
        context.getDrawable(iconResId)?.mutate()?.apply {
            val isNightMode = (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val iconColor = if (isNightMode) Color.WHITE else Color.BLACK
            // SRC_IN keeps the icon's alpha shape and replaces its color with white at night and
            // black otherwise.
            colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

            // The icon takes 60% of the bitmap and is centered in it.
            val innerSize = (iconSize * 0.6f).toInt()
            // With iconSize 64: innerSize is 38 (38.4 truncated), padding is 13, and the bounds
            // run from 13 to 51.
            val padding = (iconSize - innerSize) / 2
            setBounds(padding, padding, innerSize + padding, innerSize + padding)

            draw(Canvas(iconBitmap))
        }

        return iconBitmap
    }

}
