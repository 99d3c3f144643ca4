package unnamed

/** An airport row with its IATA code; [isRecent] marks a recent one. */
data class AirportEntry(val id: Long, val iata: String, val item: AirportItem, val isRecent: Boolean) : AirportListItem {
    /**
     * Compact form listing all four fields.
     */
    override fun toString(): String = "Airport(id=$id, iata=$iata, item=$item, isRecent=$isRecent)"
}
