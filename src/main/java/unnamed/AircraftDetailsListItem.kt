package unnamed

/**
 * Rows of the aircraft details list.
 */
sealed interface AircraftDetailsListItem {
    /** A title with its value; style says which corners of the grouped card stay rounded. */
    class ValueRow(val title: String, val value: String, val style: Style) : AircraftDetailsListItem

    enum class Style { Normal, None, DefaultRadiusWithoutBottomStart, DefaultRadius }
}
