/*
 * Dispatches on id, and each branch reads its two arguments differently. Branch 0 treats them as a
 * scope and parameters and builds AddFlightNoteVm. Branch 1 treats them as a Composer and an Int.
 * Every other id treats the first as a scope and builds NeedShowEmailSubscriptionUseCase.
 */
package unnamed

import androidx.compose.runtime.Composer
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteVm
import ru.obletro.byair.features.my_flights_tab.content.`ComposableSingletons$MyFlightsTabToolbarContentKt`
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionFactory
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase

// Several definitions sharing one class; [id] selects which one runs.
class ModuleFactory6(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? = when (id) {
        0 -> {
            val scoped = first as Scope
            // Destructuring takes the first parameter as the route Args. A missing or differently
            // typed parameter fails here.
            val (args: AddFlightNoteRoute.Args) = second as ParametersHolder

            // The store is resolved with the same args that the view model receives.
            val store = scoped.get<FlightNoteStore>(
                parameters = {
                    parametersOf(args)
                }
            )

            scoped.get<FlightNoteEffects>(
                parameters = {
                    parametersOf(args)
                }
            )
            AddFlightNoteVm(
                scoped.get<AppDeps>(),
                store,
                scoped.get<FlightNoteRepository>(),
                args
            )
        }

        // Both casts throw if the caller passes other types.
        1 -> `ComposableSingletons$MyFlightsTabToolbarContentKt`.e(first as Composer, second as Int)

        else -> {
            // Any id other than 0 or 1, for example 5, ends up in this branch.
            val factory = first as Scope
            NeedShowEmailSubscriptionUseCase(factory.get<NeedShowEmailSubscriptionFactory>())
        }
    }
}
