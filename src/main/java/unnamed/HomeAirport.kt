package unnamed

/** Represents a home airport by its location. */
data class HomeAirport(val location: LatLng3) : ContentSupplier {
    /**
     * Supplies the stored location unchanged as this object's content.
     */
    override fun getContent(): LatLng3 = location
}
