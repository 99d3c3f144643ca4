/*
 * Acts as a factory called with a scope and parameters. It resolves each dependency from the scope
 * and returns the built object.
 */
package unnamed

import ru.obletro.database.tables.db.AppDatabase
import ru.obletro.i_auth.data.device_id.DeviceIdPrefsStorage
import ru.obletro.i_flights.use_case.DeleteTripsUseCase

// Builds one of several dependency definitions, selected by index.
class ServiceDefinitions(private val index: Int) : (KoinScope, ParametersHolder) -> Any {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Any {
        // 0 gives the device id storage, 1 the database DAO, and any other value, negatives
        // included, the delete-trips service.
        return when (index) {
            0 -> DeviceIdPrefsStorage(p1.resolveContext())
            1 -> p1.get<AppDatabase>().dao()
            else -> {
                val deleteTripsUseCase = p1.get<DeleteTripsUseCase>()
                val tripRepository = p1.get<TripsRepository>()
                DeleteTripsService(deleteTripsUseCase, tripRepository)
            }
        }
    }
}
