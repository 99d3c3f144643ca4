/*
 * Serves as one factory function for two dependency definitions, choosing what to build by
 * typeInformation. Value 0 resolves a ThemeRepository from the scope and wraps it in
 * GetFlightDetailsThemeUseCase. Any other value reads ShareFlightParams from the injected
 * parameters, resolves a DisplayFormatter and builds a ShareFlightStateBuilder from both.
 */
package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.i_flights.use_case.GetFlightDetailsThemeUseCase

class DiFactoryFunction(
    val typeInformation: Int
): Function2<Any?, Any?, Any?> {

    override fun invoke(scopeArgument: Any?, parametersArgument: Any?): Any? {

        val scope = scopeArgument as Scope2
        val parameters = parametersArgument as InjectionParams

        // Only 0 picks the theme use case; any other value, for example 1 or -1, takes the
        // share-flight branch.
        when (this.typeInformation) {
            0 -> {
                val themeRepository = scope.resolve(
                    null,
                    null,
                    ThemeRepository::class
                ) as ThemeRepository

                val useCase = GetFlightDetailsThemeUseCase(themeRepository)

                return useCase
            }

            else -> {

                // The parameters must hold a ShareFlightParams at index 0; anything else there
                // fails the cast with ClassCastException.
                val shareFlightParams = parameters.elementAt(
                    0,
                    DestructuringHelper.checkedKClass(
                        scope,
                        "\$this\$scoped",
                        parameters,
                        "<destruct>",
                        ShareFlightRoute.ShareFlightParams::class.java
                    )
                ) as ShareFlightRoute.ShareFlightParams

                val displayFormatter = scope.resolve(
                    null,
                    null,
                    DisplayFormatter::class
                ) as DisplayFormatter

                val stateBuilder = ShareFlightStateBuilder(displayFormatter, shareFlightParams)
                return stateBuilder
            }
        }


    }

}
