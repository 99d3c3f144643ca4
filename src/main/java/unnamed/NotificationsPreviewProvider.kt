package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/** The notifications screen's preview: its system settings section alone. */
class NotificationsPreviewProvider : PreviewParameterProvider<NotificationsState> {
    override val values: Sequence<NotificationsState> = sequenceOf(
        NotificationsState(
            ToolbarState(TextSource.ResourceIdSource(R.string.res_7f13020d)),
            listOf(
                NotificationItem.SystemSettings(
                    NotificationItem.SystemSettings.Setting(
                        TextSource.ResourceIdSource(R.string.notifications_preferences_title),
                        TextSource.ResourceIdSource(R.string.notifications_preferences_text),
                    ),
                    null,
                    null,
                ),
            ),
        ),
    )
}
