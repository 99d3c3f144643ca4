/*
 * Supplies DI parameters built from the screen arguments captured at construction. Variant 0
 * expects typed Params, and any other variant expects a Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination
import ru.obletro.byair.features.socials_details.SocialsDetailsDestination

// Builds DI parameters from the captured screen arguments, picked by variant
class SupplierLambda(val params: Parcelable?, val variant: Int) : () -> Any? {

    /**
     * Variant 0 passes a null params through as is. Other variants need a non-null Bundle and
     * throw if it is null.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> DiParametersFactory.create(params as FlightBoardingRulesDestination.Params?)
        else -> DiParametersFactory.create(SocialsDetailsDestination.fromBundle((params as Bundle?)!!))
    }
}
