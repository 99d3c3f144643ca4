package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.RemoteFlightsTravelDocs
import unnamed.ListMapper
import unnamed.MappableResponse

@Serializable
class GetAllFlightsTravelDocsResponseObj(
    val documents: List<Item>?,
) : MappableResponse<RemoteFlightsTravelDocs> {

    @Serializable
    class Item(
        val id: Long,
        val flightId: Long,
        val fileUrl: String
    ) : MappableResponse<RemoteFlightsTravelDocs.Item> {

        /**
         * Arguments are positional. id and flightId are both Long, so swapping them would still
         * compile.
         */
        override fun transform() = RemoteFlightsTravelDocs.Item(
            id, flightId, fileUrl
        )
    }

    override fun transform() = RemoteFlightsTravelDocs(
        ListMapper.toDomain(documents)
    )
}
