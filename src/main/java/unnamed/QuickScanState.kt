package unnamed

import java.time.LocalDate
import ru.obletro.domain.flights.FlightToImportFromFileInfo

/**
 * The quick scan screen's state, as QuickScanReducer keeps it: nothing scanned yet, a file being
 * uploaded, or the flights found in it with the ones picked for import.
 */
sealed class QuickScanState {

    /**
     * What the close button does: stop the upload, close the screen, or go back to [previous].
     */
    enum class Stage { Uploading, Idle, Flights }

    abstract val stage: Stage

    open fun previous(): QuickScanState = this

    class Idle : QuickScanState() {
        override val stage: Stage get() = Stage.Idle
    }

    class Uploading : QuickScanState() {
        override val stage: Stage get() = Stage.Uploading
    }

    /**
     * The flights found; [selectedIds] are the ones to import, [isImporting] while the import runs.
     */
    class Flights(
        val flights: List<FlightToImportFromFileInfo>,
        val selectedIds: HashSet<Long>,
        val isImporting: Boolean,
    ) : QuickScanState() {
        override val stage: Stage get() = Stage.Flights

        override fun previous(): QuickScanState = Idle()

        val selectedCount: Int get() = flights.count { it.id in selectedIds }

        /**
         * The picked flights with their dates, as the import command takes them.
         */
        val selectedFlights: ArrayList<Pair<Long, LocalDate>>
            get() = flights.filter { it.id in selectedIds }
                .mapNotNullTo(ArrayList()) { flight -> flight.departureDate?.let { flight.id to it } }

        /**
         * Every flight found is picked: the import goes on without asking.
         */
        fun canImport(): Boolean = selectedCount == flights.size

        /**
         * A flight can be picked only once it has a date.
         */
        fun isSelectable(flightId: Long): Boolean = flights.firstOrNull { it.id == flightId }?.isImportable == true

        fun toggle(flightId: Long) {
            if (!selectedIds.remove(flightId)) selectedIds.add(flightId)
        }
    }
}
