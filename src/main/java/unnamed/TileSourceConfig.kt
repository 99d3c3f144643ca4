/*
 * Serializable code and label, from which TileFactory.create builds the provided tile coordinates.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TileSourceConfig(@JvmField val code: Int, @JvmField val label: String) : ValueSource3 {
    companion object

    override fun provideValue(): FlightSerialMeta.TileCoords = TileFactory.create(code, label)
}
