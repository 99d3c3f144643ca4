/*
 * Shows the airport transport sheet by obtaining a Koin-scoped AirportTransportVm under the given
 * key, built from the parcelable stored as "params" in the bundle, and handing it to
 * AirportTransportContent; a null bundle yields null params.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun AirportTransportScreen(
    key: String,
    params: Bundle?,
) {
    WithKoinScopedVm<
        AirportTransportVm,
        AirportTransportDestination.CommonBottomSheetInfoParams,
        >(
        key,
        AirportTransportVm::class,
        parametersProvider = {
            params?.getParcelable<AirportTransportDestination.CommonBottomSheetInfoParams>(
                "params",
            )
        },
        content = { vm ->
            AirportTransportContent(vm)
        },
    )
}
