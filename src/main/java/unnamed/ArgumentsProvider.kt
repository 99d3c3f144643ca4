/*
 * Returns a value on demand, chosen by kind: 0 gives a one-pair list of a fetcher factory and a
 * class, and any other kind gives an identity set of a route read from a Bundle plus a string.
 */
package unnamed

import android.os.Bundle
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import kotlin.reflect.KClass

class ArgumentsProvider(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> listOf(
                (first as Fetcher.Factory<*>?) to (second as KClass<*>?),
            )

            else -> IdentityHashSet.hashSetOf(
                FlightDetailsRoute.fromBundle(first as Bundle),
                second as String?,
            )
        }
}
