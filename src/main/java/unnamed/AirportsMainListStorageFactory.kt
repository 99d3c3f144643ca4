/*
 * Koin factory that builds an AirportsMainListStorage from whatever
 * KoinContextResolver.resolveContext returns for the requesting scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as KoinParameters
import org.koin.core.scope.Scope as KoinScope
import ru.obletro.i_airports.repository.main_list.AirportsMainListStorage

class AirportsMainListStorageFactory : Function2<KoinScope, KoinParameters, AirportsMainListStorage> {
    override fun invoke(scope: KoinScope, parameters: KoinParameters): AirportsMainListStorage {
        // Each call builds a new storage instance.
        return AirportsMainListStorage(KoinContextResolver.resolveContext(scope))
    }
}
