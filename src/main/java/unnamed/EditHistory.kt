/*
 * Holds a trip's segments and transfer items and derives airport labels and transfer change states
 * from them. Segment lookups go through entries by id, and transfer lookups go through items by
 * id. Each transfer item links the segment before it and the segment after it through
 * previousSegmentId and nextSegmentId.
 */
package unnamed

import java.time.LocalDate

interface EditHistory {
    val id: SpaceType
    val metadata: FlightSerial.Meta
    val name: String
    val createdAt: LocalDate
    val updatedAt: Long
    val entries: List<Segment>
    val items: List<TransferItem>

    /**
     * first() throws on an empty entries list. This returns the departure code, while
     * getFirstEntryName returns the departure name.
     */
    fun getFirstEntry(): String = entries.first().departure.airport.code
    /**
     * A null arrival airport name becomes "". last() throws on an empty list.
     */
    fun getLastEntry(): String = entries.last().arrival.airport.name ?: ""

    // True when the transfer arrives at one airport and departs from another.
    fun hasEntryChanged(entryId: String): Boolean {
        // A missing transfer or either missing segment gives false rather than an exception.
        val txn = items.find { it.id == entryId } ?: return false
        val old = entries.find { it.id == txn.previousSegmentId } ?: return false
        val new = entries.find { it.id == txn.nextSegmentId } ?: return false
        // Names are compared, not codes, so two null names count as equal and give false.
        return old.arrival.airport.name != new.departure.airport.name
    }

    fun getItemLabel(entryId: String): DiffState {
        // An unknown id gives an EmptyDiffItem with every field null.
        val item = items.find { it.id == entryId } ?: return EmptyDiffItem(null, null, null, null)

        // The when has no else branch, so these two cases cover every TransferItem.
        return when (item) {
            is TransferItem.ManualTransfer -> {
                // Names decide the case, so two null names count as unchanged.
                if (item.to.name == item.from.name) {
                    UnchangedTransferDiff(
                        item.id,
                        item.to.id,
                        item.to.code,
                        item.from.id,
                        item.from.code,
                    )
                } else {
                    ChangedTransferDiff(
                        item.id,
                        item.to.name ?: "",
                        item.to.id,
                        item.to.code,
                        item.from.name ?: "",
                        item.from.id,
                        item.from.code,
                    )
                }
            }
            is TransferItem.CommonTransfer -> {
                val oldTerm = item.toTerminal
                val newTerm = item.fromTerminal
                // Both terminals must be present and differ. For example, T1 and T2 give
                // ChangedRouteDiff, while T1 and null give EmptyDiffItem.
                if (newTerm != null && oldTerm != null && newTerm != oldTerm) {
                    ChangedRouteDiff(
                        newTerm,
                        oldTerm,
                        item.toGate,
                        item.fromGate,
                    )
                } else {
                    EmptyDiffItem(
                        newTerm,
                        oldTerm,
                        item.toGate,
                        item.fromGate,
                    )
                }
            }
        }
    }

    /**
     * Mirrors getFirstEntry but returns the name, falling back to "".
     */
    fun getFirstEntryName(): String = entries.first().departure.airport.name ?: ""
    fun getLastEntryCode(): String = entries.last().arrival.airport.code
}
