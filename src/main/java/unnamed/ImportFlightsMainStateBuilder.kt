package unnamed

import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * The import flights list: the file (quick scan), e-mail and apps groups, with the sources in the
 * order and with the icons and texts that the import options list gives them (ImportOptionsFactory);
 * the calendar and Wingman rows of that list have no event in this screen's store, so they are not
 * shown. A source row's index is its place in [ImportFlightsMainSource].
 */
class ImportFlightsMainStateBuilder {

    /** [isPro]: whether the user is pro; the list draws no pro mark, so the rows are the same either way. */
    fun build(isPro: Boolean): ImportFlightsMainState = ImportMainState(
        ToolbarState(TextSource.Resource(R.string.common_import_and_sync)),
        listOf(
            ImportItem.Title(TextSource.Resource(R.string.common_file)),
            action(ImportFlightsMainSource.QuickScan, ImportItem.Corners.ALL),
            ImportItem.Title(TextSource.Resource(R.string.common_email)),
            action(ImportFlightsMainSource.AutoEmail, ImportItem.Corners.TOP),
            action(ImportFlightsMainSource.Email, ImportItem.Corners.BOTTOM),
            ImportItem.Title(TextSource.Resource(R.string.common_apps)),
            action(ImportFlightsMainSource.Aita, ImportItem.Corners.TOP),
            action(ImportFlightsMainSource.FlightRadar, ImportItem.Corners.NONE),
            action(ImportFlightsMainSource.Flighty, ImportItem.Corners.NONE),
            action(ImportFlightsMainSource.OpenFlights, ImportItem.Corners.NONE),
            action(ImportFlightsMainSource.TripIt, ImportItem.Corners.NONE),
            action(ImportFlightsMainSource.FlightMemory, ImportItem.Corners.NONE),
            action(ImportFlightsMainSource.ByAir, ImportItem.Corners.BOTTOM),
        ),
    )

    // Rows above another row of their group show a divider (the card's last and single rows don't).
    private fun action(source: ImportFlightsMainSource, corners: ImportItem.Corners) = ImportItem.Action(
        index = source.ordinal,
        corners = corners,
        icon = source.icon,
        tinted = source.tinted,
        text = TextSource.Resource(source.text),
        showDivider = corners == ImportItem.Corners.TOP || corners == ImportItem.Corners.NONE,
    )
}

/** The import sources of the list, with their icons and texts; the file and e-mail icons are tinted, the apps' logos not. */
enum class ImportFlightsMainSource(val icon: Int, val text: Int, val tinted: Boolean) {
    QuickScan(R.drawable.ic_svg_quick_scan, R.string.quick_scan_title, true),
    AutoEmail(R.drawable.ic_svg_envelope_auto_email, R.string.common_auto_scan_email, true),
    Email(R.drawable.ic_svg_envelope_forward, R.string.import_flights_via_email_title, true),
    Aita(R.drawable.ic_svg_import_from_aita, R.string.app_in_the_air_name, false),
    FlightRadar(R.drawable.ic_svg_import_from_flight_radar, R.string.flight_radar_name, false),
    Flighty(R.drawable.ic_import_from_flighty, R.string.flighty_name, false),
    OpenFlights(R.drawable.ic_svg_import_from_open_flights, R.string.open_flights_name, false),
    TripIt(R.drawable.ic_svg_import_from_tripit, R.string.tripit_name, false),
    FlightMemory(R.drawable.ic_import_from_flight_memory, R.string.flight_memory_name, false),
    ByAir(R.drawable.ic_import_from_byair, R.string.app_name, false),
}
