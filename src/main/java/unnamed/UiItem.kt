package unnamed

import androidx.annotation.DrawableRes
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * The share-with-family screen's rows, as ShareWithFamilyReducer builds them; the data content reads
 * a few of their fields under its own names (the getters below).
 */
sealed interface UiItem {

    class SpacerItem(val spaceDp: Int) : UiItem

    class ProBannerItem(val banner: Notice) : UiItem

    class TitleItem(val text: TextSource, val subtitle: TextSource?) : UiItem

    object Empty : UiItem

    /** Drawn by nothing that the reducer builds. */
    object LoadingItem : UiItem

    /** Drawn by nothing that the reducer builds. */
    object PausedTemplateItem : UiItem

    class TelegramSubscribersItem(
        val title: TextSource,
        val subtitles: List<TelegramSubscriber>,
        val isLoading: Boolean,
    ) : UiItem {
        val name: TextSource get() = title
        val subscribers: List<TelegramSubscriber> get() = subtitles

        class TelegramSubscriber(val text: TextSource, val isDisabled: Boolean, val isEnabled: Boolean, val id: Int) {
            val isLoading: Boolean get() = isDisabled
        }
    }

    class WhatsAppSubscribersItem(
        val title: TextSource,
        val subtitles: List<WhatsAppSubscriber>,
        val isEnabled: Boolean,
        val maxWhatsAppNumbers: Int,
    ) : UiItem {
        val name: TextSource get() = title
        val subscribers: List<WhatsAppSubscriber> get() = subtitles
        val canAddMore: Boolean get() = isEnabled
        val maxNumbers: Int get() = maxWhatsAppNumbers

        class WhatsAppSubscriber(
            val text: TextSource,
            val isDisabled: Boolean,
            val isEnabled: Boolean,
            val id: Int,
            val countryCode: String?,
        ) {
            val isLoading: Boolean get() = isDisabled
            val countryIso: String? get() = countryCode
        }
    }

    class HistoryItem(val history: List<HistoryEntry>) : UiItem {
        val items: List<HistoryEntry> get() = history

        /** An earlier contact: its messenger's icon, the re-add (left) and delete (right) icons. */
        sealed interface HistoryEntry {
            val text: TextSource
            val id: Int
            val left: HistoryIconState
            val right: HistoryIconState
            @get:DrawableRes val iconRes: Int
            val addIconState: HistoryIconState get() = left
            val removeIconState: HistoryIconState get() = right

            class TelegramEntry(
                override val text: TextSource,
                override val id: Int,
                override val left: HistoryIconState,
                override val right: HistoryIconState,
            ) : HistoryEntry {
                override val iconRes: Int get() = R.drawable.ic_svg_app_telegram
            }

            class WhatsAppEntry(
                val countryCode: String?,
                override val text: TextSource,
                override val id: Int,
                override val left: HistoryIconState,
                override val right: HistoryIconState,
            ) : HistoryEntry {
                override val iconRes: Int get() = R.drawable.ic_svg_app_whatsapp
            }
        }

        sealed interface HistoryIconState {
            object NoIcon : HistoryIconState

            sealed interface IconState : HistoryIconState {
                @get:DrawableRes val iconRes: Int

                class EnabledIcon(override val iconRes: Int) : IconState
                class DisabledIcon(override val iconRes: Int) : IconState
            }
        }
    }
}
