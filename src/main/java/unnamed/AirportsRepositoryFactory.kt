/*
 * Builds an AirportsMainListRepositoryImpl when the dependency container calls it as a
 * two-argument function with a scope and parameters. It casts the first argument to a Koin scope,
 * resolves four dependencies from that scope by class with no qualifier and no parameters, and
 * passes them to the constructor in that order.
 */
package unnamed

import org.koin.core.scope.Scope as Scope2
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepositoryImpl
import ru.obletro.i_airports.repository.main_list.AirportsMainListStorage

class AirportsRepositoryFactory: Function2<Any?, Any?, Any?> {

    override fun invoke(scopeArgument: Any?, parametersArgument: Any?): Any? {

        val scope = scopeArgument as Scope2
        // The cast only checks the type: parameters of another type fail with ClassCastException,
        // though they are not used afterwards.
        parametersArgument as InjectionParams

        val requestResultHandler = scope.resolve(
            null,
            null,
            RequestResultHandler::class
        ) as RequestResultHandler

        val airportsDataSource = scope.resolve(
            null,
            null,
            AirportsDataSource::class
        ) as AirportsDataSource

        val airportsApi = scope.resolve(
            null,
            null,
            AirportsApi::class
        ) as AirportsApi

        val airportsMainListStorage =  scope.resolve(
            null,
            null,
            AirportsMainListStorage::class
        ) as AirportsMainListStorage


        return AirportsMainListRepositoryImpl(
            requestResultHandler,
            airportsDataSource,
            airportsApi,
            airportsMainListStorage
        )
    }

}
