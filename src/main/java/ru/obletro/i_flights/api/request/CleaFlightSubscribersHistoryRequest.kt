/*
 * Request body holding a list of Int ids, serialized under the key ids, unlike the Long lists
 * above.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.Serializable

@Serializable
class CleaFlightSubscribersHistoryRequest(val ids: List<Int>)
