package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.flights.FlightSubscribersInfo
import ru.obletro.i_flights.use_case.ClearFlightSubscribersHistoryUseCase
import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase
import ru.obletro.i_flights.use_case.GetShareFlightTelegramLinkUseCase
import ru.obletro.i_flights.use_case.RemoveFlightSubscriberUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

/*
 * The share-with-family store's command handlers (ShareWithFamilyEffect), over the flights API's
 * subscriber use cases. Each answers with the reducer's Result event.
 */

/** Loads the flight's subscribers: the screen's content, or its error (Result.BannerLoaded). */
internal class ShareWithFamilyLoadSubscribersHandler(
    private val getFlightSubscribers: GetFlightSubscribersUseCase,
) : CommandHandler<ShareWithFamilyEffect.LoadSubscribers>(ShareWithFamilyEffect.LoadSubscribers::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.LoadSubscribers): Flow<Any?> = flow {
        emit(ShareFlightWithFamilyEvent.Result.BannerLoaded(getFlightSubscribers(GetFlightSubscribersUseCase.Params(command.flightId))))
    }
}

/** Loads the pro banner of the feature and the stored user (Result.LinkLoaded). */
internal class ShareWithFamilyLoadBannerHandler(
    private val proBannerInteractor: ProBannerInteractor,
    private val getLocalUserInfo: GetLocalUserInfoUseCase,
) : CommandHandler<ShareWithFamilyEffect.ShareLink>(ShareWithFamilyEffect.ShareLink::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.ShareLink): Flow<Any?> = flow {
        val banner = proBannerInteractor.loadPaywall(FeatureItem.ShareFlightWithFamily).first().getOrDefault(null)
        emit(ShareFlightWithFamilyEvent.Result.LinkLoaded(banner, getLocalUserInfo().first()))
    }
}

/** Adds a subscriber (a new WhatsApp number, or an earlier contact), then reloads the subscribers. */
internal class ShareWithFamilyAddSubscriberHandler(
    private val createAppSubscriber: CreateAppSubscriberUseCase,
    private val getFlightSubscribers: GetFlightSubscribersUseCase,
) : CommandHandler<ShareWithFamilyEffect.AddSubscriber>(ShareWithFamilyEffect.AddSubscriber::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.AddSubscriber): Flow<Any?> = flow {
        val params = when (command) {
            is ShareWithFamilyEffect.AddSubscriber.Contact -> CreateAppSubscriberUseCase.Params(
                command.flightId,
                command.subscriberId,
                CreateAppSubscriberUseCase.Type.WhatsApp(command.phone, command.id),
            )
            is ShareWithFamilyEffect.AddSubscriber.TelegramHistory -> CreateAppSubscriberUseCase.Params(
                command.flightId,
                command.subscriberId,
                CreateAppSubscriberUseCase.Type.Telegram(command.id),
            )
        }
        val flightId = params.flightId
        emit(
            ShareFlightWithFamilyEvent.Result.LoadSubscribers(
                when (val created = createAppSubscriber(params)) {
                    is RequestResult.Failure -> created
                    is RequestResult.Success -> getFlightSubscribers(GetFlightSubscribersUseCase.Params(flightId))
                }
            )
        )
    }
}

/** Removes a subscriber, then reloads the subscribers (Result.RemoveTelegram). */
internal class ShareWithFamilyRemoveSubscriberHandler(
    private val removeFlightSubscriber: RemoveFlightSubscriberUseCase,
    private val getFlightSubscribers: GetFlightSubscribersUseCase,
) : CommandHandler<ShareWithFamilyEffect.RemoveSubscriber>(ShareWithFamilyEffect.RemoveSubscriber::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.RemoveSubscriber): Flow<Any?> = flow {
        val result: RequestResult<FlightSubscribersInfo> =
            when (val removed = removeFlightSubscriber(RemoveFlightSubscriberUseCase.Params(command.id))) {
                is RequestResult.Failure -> removed
                is RequestResult.Success -> getFlightSubscribers(GetFlightSubscribersUseCase.Params(command.flightId))
            }
        emit(ShareFlightWithFamilyEvent.Result.RemoveTelegram(command.id, result))
    }
}

/** Removes one earlier contact (Result.RemoveHistory). */
internal class ShareWithFamilyRemoveHistoryHandler(
    private val clearHistory: ClearFlightSubscribersHistoryUseCase,
) : CommandHandler<ShareWithFamilyEffect.RemoveHistory>(ShareWithFamilyEffect.RemoveHistory::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.RemoveHistory): Flow<Any?> = flow {
        val type = ClearFlightSubscribersHistoryUseCase.Type.Single(command.id)
        emit(ShareFlightWithFamilyEvent.Result.RemoveHistory(command.id, clearHistory(ClearFlightSubscribersHistoryUseCase.Params(type))))
    }
}

/** Loads the flight's Telegram link (Result.ShareLinkLoaded). */
internal class ShareWithFamilyLoadLinkHandler(
    private val getShareFlightTelegramLink: GetShareFlightTelegramLinkUseCase,
) : CommandHandler<ShareWithFamilyEffect.LoadLink>(ShareWithFamilyEffect.LoadLink::class) {
    override suspend fun doWork(command: ShareWithFamilyEffect.LoadLink): Flow<Any?> = flow {
        val link: RequestResult<String?> =
            getShareFlightTelegramLink(GetShareFlightTelegramLinkUseCase.Params(command.flightId, command.subscriberId))
        emit(ShareFlightWithFamilyEvent.Result.ShareLinkLoaded(link))
    }
}
