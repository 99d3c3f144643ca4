/*
 * One class serves two unrelated callbacks: the constructor kind fixes which branch every invoke
 * call takes. The arguments are cast without checks, so a wrong argument type throws
 * ClassCastException.
 */
package unnamed

import org.koin.core.scope.Scope as KoinScope
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.runtime.saveable.SaverScope
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.repository.info.AirportInfoRepositoryImpl
import ru.obletro.i_airports.repository.info.AirportInfoStorage

// Kind 0 builds the airport info repository from the scope; other kinds save the carousel pager state.
internal class ModuleFactory2(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as KoinScope
            // Each dependency is resolved from the scope with null for both leading arguments.
            // Arguments are positional, so their order must match the repository constructor's
            // parameter order.
            AirportInfoRepositoryImpl(
                scope.resolve(null, null, AirportInfoCache::class),
                scope.resolve(null, null, AirportInfoMapper::class),
                scope.resolve(null, null, AirportsApi::class),
                scope.resolve(null, null, AirportInfoPreferences::class),
                scope.resolve(null, null, AirportInfoStorage::class),
            )
        }
        else -> CarouselPagerState.b(p1 as SaverScope, p2 as CarouselPagerState)
    }
}
