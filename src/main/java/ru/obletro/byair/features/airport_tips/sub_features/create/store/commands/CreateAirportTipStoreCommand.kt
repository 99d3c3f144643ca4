/*
 * Commands the create-tip store hands to its command handlers: prepare one picked image, validate
 * the form's fields, and create the tip for an airport.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create.store.commands

import android.net.Uri
import java.io.File
import ru.obletro.domain.airport.tips.AirportTipCategory

sealed interface CreateAirportTipStoreCommand {
    /**
     * The handler uses uri when it is set and falls back to file; with both null it reports a
     * failure.
     */
    class PrepareImage(
        val uri: Uri?,
        val file: File?,
    ) : CreateAirportTipStoreCommand

    class ValidateFields(
        val selectedFiles: List<File>,
        val text: String,
        val category: AirportTipCategory?,
    ) : CreateAirportTipStoreCommand

    class CreateTip(
        val selectedFiles: List<File>,
        val text: String,
        val category: AirportTipCategory,
        val airportId: Long,
        val airportIata: String,
    ) : CreateAirportTipStoreCommand
}
