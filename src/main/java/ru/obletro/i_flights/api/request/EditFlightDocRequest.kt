package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a travel document edit: its new name and category type; a null one is sent as null.
 */
@Serializable
class EditFlightDocRequest(
    @SerialName("name") val name: String?,
    @SerialName("category") val category: String?,
)
