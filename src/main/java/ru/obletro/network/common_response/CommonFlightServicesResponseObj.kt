/*
 * Deserializes a flight-services payload with optional transfer and compensation parts and
 * converts it into a list of domain service entries. transform checks compensation, then the
 * departure transfer, then the arrival transfer, and adds an entry only for each part marked
 * available.
 */
package ru.obletro.network.common_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightServiceInfo
import unnamed.MappableResponse

@Serializable
class CommonFlightServicesResponseObj(
    val transfer: TransferServicesResponseObj?,
    val compensation: CompensationServiceResponseObj?
) : MappableResponse<List<FlightServiceInfo>> {

    @Serializable
    class CompensationServiceResponseObj(
        val available: Boolean?,
        val amount: Int,
        val currency: CommonCurrencyResponseObj
    )

    @Serializable
    class TransferServicesResponseObj(
        @SerialName("arr")
        val arrival: TransferServiceResponseObj?,
        @SerialName("dep")
        val departure: TransferServiceResponseObj?
    ) {
        @Serializable
        class TransferServiceResponseObj(
            val available: Boolean?,
            val url: String?
        )
    }

    /**
     * Returns an empty list when every part is null or unavailable; otherwise entries keep the
     * order compensation, departure, arrival.
     */
    override fun transform(): List<FlightServiceInfo> {
        val list = mutableListOf<FlightServiceInfo>()

        compensation?.let {
            // A null available flag counts as unavailable, since only true passes.
            if (it.available == true) {
                list.add(FlightServiceInfo.CompensationService(it.amount, it.currency.transform()))
            }
        }

        transfer?.let { transfer ->
            transfer.departure?.let {
                // An available transfer without a url is skipped.
                if (it.available == true && it.url != null) {
                    // The flag is true for departure and false for the arrival entry below.
                    list.add(FlightServiceInfo.TransferService(it.url!!, true))
                }
            }

            transfer.arrival?.let {
                if (it.available == true && it.url != null) {
                    list.add(FlightServiceInfo.TransferService(it.url!!, false))
                }
            }
        }

        return list
    }
}
