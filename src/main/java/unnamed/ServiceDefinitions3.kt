/*
 * Builds one of three objects from the given scope, chosen by the integer type fixed at
 * construction. Type 0 reads the current theme value from ThemeHolder. Type 1 assembles a paywall
 * state builder from route params and resolved sections. Any other type builds a
 * compensation-flights use case over its repository.
 */
package unnamed

import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.paywallv3.data.PackagePeriodFormatter
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsRepository
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase

class ServiceDefinitions3(private val type: Int) : (KoinScope, InjectionParameters) -> Any? {
    override fun invoke(scope: KoinScope, params: InjectionParameters): Any? {
        return when (type) {
            0 -> scope.get<ThemeHolder>(null, null, ThemeHolder::class).themeValueProvider.value
            1 -> {
                // Type 1 requires PaywallV3Route.Params as the first injection parameter, and only
                // its source is passed to the builder.
                val routeParams = params.elementAt<PaywallV3Route.Params>(0, PaywallV3Route.Params::class)
                // Each section is resolved separately, and the builder receives them in this list
                // order: header, offers, benefits, placeholder, footer.
                val sections = listOf<PaywallSection>(
                    scope.get(null, null, PaywallHeaderSection::class),
                    scope.get(null, null, PaywallOffersSection::class),
                    scope.get(null, null, PaywallBenefitsSection::class),
                    scope.get(null, null, ScreenPlaceholder::class),
                    scope.get(null, null, PaywallFooterSection::class)
                )
                PaywallStateBuilder(
                    routeParams.source,
                    scope.get(null, null, PackagePeriodFormatter::class),
                    scope.get(null, null, PaywallErrorStateFactory::class),
                    sections
                )
            }
            else -> GetCompensationFlightsUseCase(scope.get(null, null, CompensationFlightsRepository::class))
        }
    }
}
