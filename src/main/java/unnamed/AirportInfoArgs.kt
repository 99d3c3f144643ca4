/*
 * Supplies the airport info screen's parameters: navigation args parsed from the bundle, plus the
 * airport code.
 */
package unnamed

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.airport_info.AirportInfoNavArgs

class AirportInfoArgs(private val args: Bundle?, private val airportCode: String) : () -> Any? {
    /**
     * args must be non-null when invoked, or !! throws.
     */
    override fun invoke() = parametersOf(AirportInfoNavArgs.fromBundle(args!!), airportCode)
}
