package unnamed

/**
 * A location together with its number of visits.
 */
data class SimpleVisit(
    val location: LatLng3,
    val visits: Int) : ContentSupplier
{
    override val content: LatLng3
        get() = location

    // Replaces the generated data class text and prints the type as Simple.
    override fun toString() = "Simple(location=$location, visits=$visits)"
}
