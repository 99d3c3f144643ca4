/*
 * Provides location access: a single fused client built from a passed context, and a new use case
 * on each request.
 */
package unnamed

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ru.obletro.i_location.GetUserLocationUseCase

val locationModule = module {
    // Because this definition is single, only the context passed on first resolution is used.
    single<FusedLocationProviderClient> { (context: Context) ->
        LocationServices.getFusedLocationProviderClient(context)
    }

    factory<GetUserLocationUseCase> {
        GetUserLocationUseCase(context = androidContext(), locationClient = get { parametersOf(androidContext()) })
    }
}
