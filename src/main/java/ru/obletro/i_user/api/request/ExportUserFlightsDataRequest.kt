package ru.obletro.i_user.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the export of the user's flights is sent. */
@Serializable
class ExportUserFlightsDataRequest(
    @SerialName("email")
    val recipientEmail: String,
)
