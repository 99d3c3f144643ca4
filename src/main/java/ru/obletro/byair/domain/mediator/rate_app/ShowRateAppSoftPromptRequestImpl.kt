package ru.obletro.byair.domain.mediator.rate_app

import ru.obletro.byair.features.rate_app.RateAppRoute
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest
import unnamed.NavigationController
import unnamed.RateAppInitEvent
import unnamed.showDialog

/**
 * The app review manager's soft prompt: the rate-app sheet, opened over the current screen with
 * the prompt's source.
 */
class ShowRateAppSoftPromptRequestImpl(
    private val router: NavigationController,
) : ShowRateAppSoftPromptRequest {

    override suspend fun invoke(from: ShowRateAppSoftPromptRequest.From) {
        router.showDialog(
            RateAppRoute(RateAppRoute.RateAppParams(RateAppInitEvent.RateAppEvent.valueOf(from.name))),
        )
    }
}
