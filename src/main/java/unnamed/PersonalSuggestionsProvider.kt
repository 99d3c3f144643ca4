/*
 * Handles each Load action by calling the personal suggestions use case and wrapping its result in
 * a SuggestionsFlowResult.
 */
package unnamed

import ru.obletro.i_flights.use_case.GetPersonalSuggestionsUseCase

internal class PersonalSuggestionsProvider(
    private val useCase: GetPersonalSuggestionsUseCase,
) : LatestTransformHandler<SuggestionsAction.Load>(SuggestionsAction.Load::class) {
    override suspend fun transform(event: SuggestionsAction.Load): SuggestionsFlowResult =
        SuggestionsFlowResult(useCase.invoke())
}
