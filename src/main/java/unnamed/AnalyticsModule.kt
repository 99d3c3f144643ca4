/*
 * Wires analytics dependencies into Koin. Two named factories supply AnalyticsTracker instances,
 * and the singleton use case is built once, on its first request, from the list resolved at that
 * moment.
 */
package unnamed

import ru.obletro.i_analytics.tracker.AnalyticsTracker
import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_analytics.use_case.UpdateAnalyticsUserIdUseCase

internal val AnalyticsModule = module {

    single<FirebaseInstanceProvider> {
        FirebaseInstanceProvider()
    }

    factory<AnalyticsTracker>(named("TrackerFacebook")) {
        FacebookTracker()
    }

    factory<AnalyticsTracker>(named("TrackerFirebase")) {
        FirebaseTracker(get())
    }

    factory {
        UpdateAnalyticsUserIdUseCase(get())
    }

    single<AnalyticsTrackerUseCase> {
        // getAll() resolves every definition that matches the list's element type, not just one,
        // so a new matching binding reaches this list without edits here.
        AnalyticsTrackerUseCaseImpl(
            list = getAll(),
            dispatchers = get()
        )
    }
}

internal val FactoryModule = module {

    factory<FactoryComponent> {
        FactoryComponent()
    }
}
