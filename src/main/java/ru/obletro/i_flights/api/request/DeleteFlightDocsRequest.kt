/*
 * Serializable request body holding a list of numeric ids under the key ids.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeleteFlightDocsRequest(@SerialName("ids") val ids: List<Long>)
