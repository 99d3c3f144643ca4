/*
 * Deserializes a note-update reply. transform() yields the note text, and a missing or null note
 * becomes an empty string.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import unnamed.MappableResponse

@Serializable
class UpdateFlightNoteResponseObj(
    val note: String?
) : MappableResponse<String> {
    override fun transform(): String {
        return note.orEmpty()
    }
}
