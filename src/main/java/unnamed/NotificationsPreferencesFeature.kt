package unnamed

import com.norraren.android.R
import pkg.d.NotificationsPreferencesStoreCommand
import ru.obletro.byair.core.ui.getNotificationsIconRes
import ru.obletro.byair.core.ui.getNotificationsText
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.uikit.TextSource

/** The notifications preferences screen's state: loading, the load's error, or its rows. */
sealed interface NotificationsPreferencesState : ViewState {
    val title: ToolbarState

    class Loading(override val title: ToolbarState) : NotificationsPreferencesState

    class Error(override val title: ToolbarState, val banner: AppErrorModel) : NotificationsPreferencesState

    class Data(override val title: ToolbarState, val items: List<PreferencesItem>) : NotificationsPreferencesState
}

/** The rows of the preferences screen, as NotificationsPreferencesDataContent draws them. */
sealed interface PreferencesItem {

    /** A row takes clicks only while Enabled; Loading shows its loader while its change is saved. */
    enum class State { Enabled, Loading, Disabled }

    class Header(val text: TextSource) : PreferencesItem

    class ProBanner(val state: Notice) : PreferencesItem

    /** One notifications level (all, basic, none); the checked one is the level set. */
    class Preference(
        val type: NotificationsPreferences.NotificationsType,
        val iconRes: Int,
        val title: TextSource,
        val subtitle: TextSource,
        val checkbox: CheckboxState,
        val state: State,
    ) : PreferencesItem

    /** The live updates switch; live updates run for subscribers only (LiveUpdatesWorker). */
    class LiveUpdates(val switch: AppSwitchState, val state: State) : PreferencesItem

    /** A row of a kind the content can't draw. */
    class Unknown : PreferencesItem
}

/** What the preferences content sends. */
sealed interface NotificationsPreferencesEvent {
    data object Back : NotificationsPreferencesEvent
    data object Retry : NotificationsPreferencesEvent
    data object ProBannerClick : NotificationsPreferencesEvent
    data object LiveUpdatesClick : NotificationsPreferencesEvent
    class LiveUpdatesToggle(val checked: Boolean) : NotificationsPreferencesEvent
    class PreferenceClick(val item: PreferencesItem.Preference) : NotificationsPreferencesEvent
}

/** The view model's first event: it starts the store's loads for the preferences it was opened with. */
class InitParams(val source: Source) {
    enum class Source { Mine, Friends, Flight }
}

/** The store's results (from its command handlers) and news (to the view model). */
object NotificationsPreferencesFeature {

    sealed interface Message {
        class UserProfileLoaded(val result: RequestResult<UserInfo>) : Message

        class SettingsUpdated(val result: RequestResult<NotificationsPreferences>) : Message
    }

    sealed interface News {
        class GoBack : News
    }
}

/** What the load handler gives: the preferences read and whether live updates can run on the device. */
sealed interface NotificationsPreferencesResult {
    sealed interface Loaded : NotificationsPreferencesResult {
        class Data(
            val result: RequestResult<NotificationsPreferences>,
            val isLiveUpdatesSupported: Boolean,
        ) : Loaded
    }
}

/** Builds the preferences screen's states; the title follows whose preferences are open. */
class NotificationsPreferencesStateBuilder(params: NotificationsPreferencesRoute.Params) {

    private val title = ToolbarState(
        when (params) {
            is NotificationsPreferencesRoute.Params.MineParams -> TextSource.ResourceIdSource(R.string.common_my_flights)
            is NotificationsPreferencesRoute.Params.FriendsParams -> TextSource.ResourceIdSource(R.string.common_friends)
            is NotificationsPreferencesRoute.Params.FlightParams -> TextSource.StringSource(params.iata)
        }
    )

    val initialState: NotificationsPreferencesState get() = NotificationsPreferencesState.Loading(title)

    fun buildError(): NotificationsPreferencesState = NotificationsPreferencesState.Error(
        title,
        AppErrorModel(
            TextSource.ResourceIdSource(R.string.error_common_title),
            TextSource.ResourceIdSource(R.string.error_common_text),
            ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        ),
    )

    /**
     * The pro banner (for a user with no subscription), the three levels and, where the device can
     * run them, live updates. While a change is saved its row loads and the others wait.
     */
    fun build(
        preferences: NotificationsPreferences,
        isLiveUpdatesSupported: Boolean,
        isSubscriber: Boolean,
        banner: Notice?,
        pendingType: NotificationsPreferences.NotificationsType?,
        liveUpdatesPending: Boolean,
    ): NotificationsPreferencesState {
        val saving = pendingType != null || liveUpdatesPending
        val items = buildList {
            banner?.let { add(PreferencesItem.ProBanner(it)) }
            add(PreferencesItem.Header(TextSource.ResourceIdSource(R.string.push_notifications)))
            types.forEach { (type, subtitle) ->
                add(
                    PreferencesItem.Preference(
                        type,
                        type.getNotificationsIconRes(),
                        type.getNotificationsText(),
                        TextSource.ResourceIdSource(subtitle),
                        CheckboxState(type == preferences.notificationsType),
                        when {
                            type == pendingType -> PreferencesItem.State.Loading
                            saving -> PreferencesItem.State.Disabled
                            else -> PreferencesItem.State.Enabled
                        },
                    )
                )
            }
            if (isLiveUpdatesSupported) {
                add(
                    PreferencesItem.LiveUpdates(
                        AppSwitchState(preferences.liveUpdatesEnabled),
                        when {
                            liveUpdatesPending -> PreferencesItem.State.Loading
                            saving || !isSubscriber -> PreferencesItem.State.Disabled
                            else -> PreferencesItem.State.Enabled
                        },
                    )
                )
            }
        }
        return NotificationsPreferencesState.Data(title, items)
    }

    private companion object {
        val types: List<Pair<NotificationsPreferences.NotificationsType, Int>> = listOf(
            NotificationsPreferences.NotificationsType.All to R.string.notifications_preferences_all_description,
            NotificationsPreferences.NotificationsType.Basic to R.string.notifications_preferences_basic_description,
            NotificationsPreferences.NotificationsType.None to R.string.notifications_preferences_none_description,
        )
    }
}

/**
 * The preferences screen's reducer: the start loads the preferences, the pro banner and the user's
 * profile; a level or the live updates switch is saved with the other preferences
 * (UpdateSettings), its row loading until the save answers; a failed save keeps the preferences
 * that were set. Retry loads again, back leaves.
 */
class NotificationsPreferencesReducer(
    private val stateBuilder: NotificationsPreferencesStateBuilder,
) : BaseReducer<NotificationsPreferencesState, Any, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>() {

    private var preferences: NotificationsPreferences? = null
    private var isLiveUpdatesSupported = false
    private var isSubscriber = false
    private var banner: Notice? = null
    private var pendingType: NotificationsPreferences.NotificationsType? = null
    private var liveUpdatesPending = false

    override fun reduce(
        sink: CommandSink<NotificationsPreferencesState, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>,
        event: Any,
    ) {
        when (event) {
            is InitParams -> sink.sendCommands(
                NotificationsPreferencesStoreCommand.LoadUserSettings(),
                NotificationsPreferencesStoreCommand.LoadProBannerState(),
                NotificationsPreferencesStoreCommand.SubscribeToUserProfile(),
            )
            is NotificationsPreferencesResult.Loaded.Data -> {
                isLiveUpdatesSupported = event.isLiveUpdatesSupported
                when (val result = event.result) {
                    is RequestResult.Success -> preferences = result.data
                    // A failed reload keeps the preferences shown; with none yet the screen shows the error.
                    is RequestResult.Failure -> if (preferences == null) sink.state = stateBuilder.buildError()
                }
                build(sink)
            }
            is NotificationsPreferencesFeature.Message.UserProfileLoaded -> {
                isSubscriber = event.result.getOrDefault(null)?.isSubscriber == true
                build(sink)
            }
            is ProBannerState -> {
                banner = event.state
                build(sink)
            }
            is NotificationsPreferencesFeature.Message.SettingsUpdated -> {
                event.result.getOrDefault(null)?.let { preferences = it }
                pendingType = null
                liveUpdatesPending = false
                build(sink)
            }
            is NotificationsPreferencesEvent.Back -> sink.sendEffects(NotificationsPreferencesFeature.News.GoBack())
            is NotificationsPreferencesEvent.Retry -> {
                sink.state = stateBuilder.initialState
                sink.sendCommands(NotificationsPreferencesStoreCommand.LoadUserSettings())
            }
            is NotificationsPreferencesEvent.PreferenceClick -> {
                val current = preferences ?: return
                if (isSaving() || event.item.type == current.notificationsType) return
                pendingType = event.item.type
                save(sink, current.copy(notificationsType = event.item.type))
            }
            is NotificationsPreferencesEvent.LiveUpdatesClick -> preferences?.let {
                toggleLiveUpdates(sink, it, !it.liveUpdatesEnabled)
            }
            is NotificationsPreferencesEvent.LiveUpdatesToggle -> preferences?.let {
                toggleLiveUpdates(sink, it, event.checked)
            }
        }
    }

    private fun isSaving() = pendingType != null || liveUpdatesPending

    private fun toggleLiveUpdates(
        sink: CommandSink<NotificationsPreferencesState, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>,
        current: NotificationsPreferences,
        enabled: Boolean,
    ) {
        if (isSaving() || !isSubscriber || enabled == current.liveUpdatesEnabled) return
        liveUpdatesPending = true
        save(sink, current.copy(liveUpdatesEnabled = enabled))
    }

    private fun save(
        sink: CommandSink<NotificationsPreferencesState, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>,
        preferences: NotificationsPreferences,
    ) {
        build(sink)
        sink.sendCommands(NotificationsPreferencesStoreCommand.UpdateSettings(preferences))
    }

    private fun build(
        sink: CommandSink<NotificationsPreferencesState, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>,
    ) {
        val current = preferences ?: return
        sink.state = stateBuilder.build(current, isLiveUpdatesSupported, isSubscriber, banner, pendingType, liveUpdatesPending)
    }
}
