package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * Builds the import-from-app screen's state for its source (the names, logo and file kind of
 * unnamed/ImportSheetFactory.java): "import from" the app's short name, how to export the file from
 * it, the upload button for that file kind and the how-to button.
 */
class ImportFlightsStateBuilder(private val resources: Resources) {

    /** [uploading]: whether the picked file is being sent; before the source is known the texts are empty. */
    fun build(uploading: Boolean, source: ImportSourceAction.Source? = null): ImportFlightsState {
        val info = source?.let(::info)
        return ImportFlightsState(
            toolbar = ToolbarState(
                TextSource.Text(info?.let { resources.getString(R.string.common_import_from_arg, resources.getString(it.shortName)) } ?: ""),
            ),
            source = source,
            icon = info?.icon,
            description = TextSource.Text(
                info?.let { resources.getString(R.string.import_from_description_format_arg, resources.getString(it.name), it.extension) } ?: "",
            ),
            uploadText = TextSource.Text(info?.let { resources.getString(R.string.import_from_upload_file_arg, it.extension) } ?: ""),
            howToText = TextSource.Resource(R.string.common_how_to_do_it),
            uploading = uploading,
        )
    }

    private class SourceInfo(val shortName: Int, val name: Int, val icon: Int, val extension: String)

    private fun info(source: ImportSourceAction.Source): SourceInfo = when (source) {
        ImportSourceAction.Source.Aita -> SourceInfo(R.string.app_in_the_air_name_short, R.string.app_in_the_air_name, R.drawable.ic_svg_import_from_aita, ".txt")
        ImportSourceAction.Source.FlightRadar -> SourceInfo(R.string.flight_radar_name, R.string.flight_radar_name, R.drawable.ic_svg_import_from_flight_radar, ".csv")
        ImportSourceAction.Source.Flighty -> SourceInfo(R.string.flighty_name, R.string.flighty_name, R.drawable.ic_import_from_flighty, ".csv")
        ImportSourceAction.Source.OpenFlights -> SourceInfo(R.string.open_flights_name, R.string.open_flights_name, R.drawable.ic_svg_import_from_open_flights, ".csv")
        ImportSourceAction.Source.ByAir -> SourceInfo(R.string.app_name, R.string.app_name, R.drawable.ic_import_from_byair, ".csv")
        ImportSourceAction.Source.TripIt -> SourceInfo(R.string.tripit_name, R.string.tripit_name, R.drawable.ic_svg_import_from_tripit, ".csv/.json")
        ImportSourceAction.Source.FlightMemory -> SourceInfo(R.string.flight_memory_name, R.string.flight_memory_name, R.drawable.ic_import_from_flight_memory, ".csv")
    }
}
