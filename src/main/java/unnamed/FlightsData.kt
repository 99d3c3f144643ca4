/*
 * Flights screen state with banner, untyped flight list, optional edit model and clickability;
 * toString labels it Data.
 */
package unnamed

public data class FlightsData(
    public val banner: BannerItem,
    public val flights: List<*>,
    public val editModel: ChainByIdEditModel?,
    public val clickableFlights: Boolean,
) : FlightsState {
    override fun toString(): String =
        "Data(banner=" + banner + ", flights=" + flights + ", editModel=" + editModel + ", clickableFlights=" + clickableFlights + ")"
}
