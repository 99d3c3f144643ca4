package unnamed

import com.norraren.android.R
import java.util.UUID
import ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsStoreCommand
import ru.obletro.common_ui.airport_tip.AirportTipCard
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.airport.tips.AirportTipPhoto
import ru.obletro.domain.airport.tips.AirportTipStatus
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.uikit.TextSource

/** What the user tips screen sends (its content files name the type). */
sealed interface UserAirportTipsViewOutEvent {
    object BackClick : UserAirportTipsViewOutEvent

    /** A tip's card or photo was tapped: its photos open from the tapped one. */
    class PhotoClick(val tipId: Long, val photo: AirportTipPhoto?) : UserAirportTipsViewOutEvent

    /** A tip's card was swiped away: the tip is deleted. */
    class DeleteClick(val tipId: Long) : UserAirportTipsViewOutEvent

    /** The empty screen's button: pick an airport to add a tip to. */
    object EmptyActionClick : UserAirportTipsViewOutEvent

    object RetryClick : UserAirportTipsViewOutEvent
}

/** What the user tips store hears: the screen's messages and its command handlers' events. */
sealed interface UserAirportTipsMsg

/** The view model's first message: the load and the screen-opened listener start. */
class UserAirportTipsInitMsg : UserAirportTipsMsg

/**
 * The screen's messages, as the lowered reducer (unnamed/UserAirportTipsReducer.java) names its
 * commands: ShowEmpty, DeleteTip, SelectPhoto, SecondaryAction, LoadTips.
 */
sealed interface UserAirportTipsUiMsg : UserAirportTipsMsg {
    object ShowEmpty : UserAirportTipsUiMsg
    class DeleteTip(val tipId: Long) : UserAirportTipsUiMsg
    class SelectPhoto(val tipId: Long, val photo: AirportTipPhoto?) : UserAirportTipsUiMsg
    object SecondaryAction : UserAirportTipsUiMsg
    object LoadTips : UserAirportTipsUiMsg
}

/** The command handlers' events (features/user_tips/store/commands). */
sealed interface UserAirportTipsStoreEvent : UserAirportTipsMsg {
    /** A load started. */
    class Loading : UserAirportTipsStoreEvent

    class TipsLoaded(val result: RequestResult<Wrapper<List<AirportTipInfo>>>) : UserAirportTipsStoreEvent

    /** The screen was opened (resumed) again. */
    class ScreenOpened : UserAirportTipsStoreEvent

    class TipDeleted(val result: RequestResult<Unit>, val tipId: Long) : UserAirportTipsStoreEvent
}

/** The screen's events as the store's messages. */
class UserAirportTipsEventMapper {
    fun map(event: UserAirportTipsViewOutEvent): UserAirportTipsMsg = when (event) {
        UserAirportTipsViewOutEvent.BackClick -> UserAirportTipsUiMsg.SecondaryAction
        is UserAirportTipsViewOutEvent.PhotoClick -> UserAirportTipsUiMsg.SelectPhoto(event.tipId, event.photo)
        is UserAirportTipsViewOutEvent.DeleteClick -> UserAirportTipsUiMsg.DeleteTip(event.tipId)
        UserAirportTipsViewOutEvent.EmptyActionClick -> UserAirportTipsUiMsg.ShowEmpty
        UserAirportTipsViewOutEvent.RetryClick -> UserAirportTipsUiMsg.LoadTips
    }
}

/** What the user tips store tells its view model (the lowered reducer's effects). */
sealed interface UserAirportTipsSub {
    /** Back: the screen closes. */
    object ToggleLoading : UserAirportTipsSub

    class ShowError(val msg: Throwable) : UserAirportTipsSub

    /** The empty screen's button: the airport search in its tips mode. */
    object OpenAirports : UserAirportTipsSub

    /** A tip's photos, from [startPosition]; [item] is the tip's airport name. */
    class Loaded(val startPosition: Int, val item: String, val images: List<String>) : UserAirportTipsSub
}

/** A photo of a user's tip was opened (the key and parameter of unnamed/AnalyticsEvent.java's photo event, variant 12). */
class UserAirportTipsAnalyticsEvent(val airport: String) : AnalyticsEvent {
    override val key: String get() = "Tips_open_photo"
    override val params: Map<String, String>? get() = mapOf("iata" to airport)
}

/** A user's tip as its card draws it: the card, its airport, the day it was written, its moderation status. */
class UserAirportTip(
    val id: Long,
    val card: AirportTipCard,
    val airport: AirportBriefInfo,
    val description: String,
    val status: AirportTipStatus,
)

/** A row of the user tips list: a tip, or the gap after it (keyed by [key]). */
sealed interface AirportTipItem {
    class Tip(val tip: UserAirportTip) : AirportTipItem
    class Placeholder(val key: String) : AirportTipItem
}

/** The list's keys: a tip's id, a gap's own key. */
object ItemTransform : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (val row = item as AirportTipItem) {
        is AirportTipItem.Tip -> row.tip.id
        is AirportTipItem.Placeholder -> row.key
    }
}

/** The user tips screen's title and cards. */
class UserTipsStateMapper(private val formatters: FormatBundle) {
    fun build(): ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.common_tips))

    /** A tip's card with its airport and the day it was written (as the tips list's footer gives it). */
    fun toUiModel(tip: AirportTipInfo) = UserAirportTip(
        tip.id,
        LinkMapper.map(tip, formatters),
        tip.airport!!,
        formatters.dateFormatter.formatDate(DatePattern.ddMMMyyyy, tip.createdAt),
        tip.status,
    )
}

/**
 * The user tips reducer, as the lowered one (unnamed/UserAirportTipsReducer.java) reduces: a
 * deleted tip goes at once and comes back (with the error) when its deletion fails; a failed load
 * shows the error screen; stored tips that are empty wait for the server's.
 */
class UserTipsReducer(
    private val stateBuilder: UserTipsStateMapper,
) : BaseReducer<UserAirportTipsState, UserAirportTipsMsg, UserAirportTipsStoreCommand, UserAirportTipsSub>() {

    private var tips: List<AirportTipInfo> = emptyList()
    private val pendingRemovals = HashMap<Long, AirportTipInfo>()

    override fun reduce(
        sink: CommandSink<UserAirportTipsState, UserAirportTipsStoreCommand, UserAirportTipsSub>,
        event: UserAirportTipsMsg,
    ) {
        when (event) {
            is UserAirportTipsInitMsg -> sink.sendCommands(
                UserAirportTipsStoreCommand.LoadTips,
                UserAirportTipsStoreCommand.SubscribeToScreenOpened(),
            )
            UserAirportTipsUiMsg.ShowEmpty -> sink.sendEffects(UserAirportTipsSub.OpenAirports)
            UserAirportTipsUiMsg.SecondaryAction -> sink.sendEffects(UserAirportTipsSub.ToggleLoading)
            is UserAirportTipsUiMsg.DeleteTip -> {
                val removed = tips.firstOrNull { it.id == event.tipId } ?: return
                tips = tips.filter { it.id != event.tipId }
                pendingRemovals[event.tipId] = removed
                emitState(sink)
                sink.sendCommands(UserAirportTipsStoreCommand.DeleteTip(event.tipId))
            }
            is UserAirportTipsUiMsg.SelectPhoto -> {
                val tip = tips.firstOrNull { it.id == event.tipId } ?: return
                val index = tip.photos.indexOf(event.photo).coerceAtLeast(0)
                sink.sendEffects(UserAirportTipsSub.Loaded(index, tip.airport?.name.orEmpty(), tip.photos.map { it.image }))
            }
            UserAirportTipsUiMsg.LoadTips -> {
                sink.state = UserAirportTipsState.Loading(stateBuilder.build())
                sink.sendCommands(UserAirportTipsStoreCommand.LoadTips)
            }
            is UserAirportTipsStoreEvent.Loading -> if (tips.isEmpty()) {
                sink.state = UserAirportTipsState.Loading(stateBuilder.build())
            }
            is UserAirportTipsStoreEvent.ScreenOpened -> sink.sendCommands(UserAirportTipsStoreCommand.LoadTips)
            is UserAirportTipsStoreEvent.TipDeleted -> {
                val restored = pendingRemovals.remove(event.tipId) ?: return
                val result = event.result
                if (result is RequestResult.Failure) {
                    sink.sendEffects(UserAirportTipsSub.ShowError(result.error))
                    // The tip goes back at the end; a tip with the same id already there stays first.
                    tips = (tips + restored).distinctBy { it.id }
                    emitState(sink)
                }
            }
            is UserAirportTipsStoreEvent.TipsLoaded -> when (val result = event.result) {
                is RequestResult.Failure -> sink.state = UserAirportTipsState.Error(
                    stateBuilder.build(),
                    AppErrorModel(
                        TextSource.ResourceIdSource(R.string.error_common_title),
                        TextSource.ResourceIdSource(R.string.error_common_text),
                        ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
                    ),
                )
                is RequestResult.Success -> {
                    tips = result.value.data
                    // Empty stored tips wait for the server's answer.
                    if (tips.isNotEmpty() || result.value.state != WrapperState.Cached) emitState(sink)
                }
            }
        }
    }

    private fun emitState(sink: CommandSink<UserAirportTipsState, UserAirportTipsStoreCommand, UserAirportTipsSub>) {
        sink.state = if (tips.isEmpty()) {
            UserAirportTipsState.Empty(stateBuilder.build(), ButtonState(TextSource.ResourceIdSource(R.string.my_tips_empty_action)))
        } else {
            UserAirportTipsState.Data(
                stateBuilder.build(),
                // A tip's card draws its airport, so a tip without one is left out.
                tips.filter { it.airport != null }.flatMap { listOf(AirportTipItem.Tip(stateBuilder.toUiModel(it)), AirportTipItem.Placeholder(UUID.randomUUID().toString())) },
            )
        }
    }
}

/** The user tips store, on the built Store: it starts from the title's loading screen. */
class UserTipsStore(
    stateBuilder: UserTipsStateMapper,
    reducer: UserTipsReducer,
    commandHandlers: List<CommandHandler<*>>,
) : MviFeature<UserAirportTipsState, UserAirportTipsMsg, UserAirportTipsSub> by Store(
    UserAirportTipsState.Loading(stateBuilder.build()),
    emptyList<UserAirportTipsStoreCommand>(),
    commandHandlers,
    reducer,
)
