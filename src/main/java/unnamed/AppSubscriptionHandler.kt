/*
 * Use case that creates the app subscriber and, only if that succeeds, goes on to fetch flight
 * subscribers, re-emitting everything through one flow.
 */
package unnamed

import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase

class AppSubscriptionHandler(
    val createAppSubscriber: CreateAppSubscriberUseCase,
    val getFlightSubscribers: GetFlightSubscribersUseCase,
) : BaseUseCase<SubscriptionCommand.CreateSubscriber>(
    SubscriptionCommand.CreateSubscriber::class,
) {

    override suspend fun handle(input: SubscriptionCommand.CreateSubscriber) = flow<DataState<Unit>> {
        // flatMapConcat runs one inner flow at a time in order; a Failure is passed through as-is,
        // so the subscribers call never happens after a failed create.
        createAppSubscriber.handle()
            .flatMapConcat { result ->
                when (result) {
                    is DataState.Success -> getFlightSubscribers.handle()
                    is DataState.Failure -> flowOf(result)
                }
            }
            .collect { emit(it) }
    }
}
