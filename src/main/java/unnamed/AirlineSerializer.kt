/*
 * Converts Statistic.Airlines to and from a three-element structure with kotlinx.serialization.
 * deserialize reads elements in whatever order the decoder reports them and records in a bitmask
 * which ones arrived. serialize always writes total and topName, but writes topImage only under a
 * condition. The element order in the descriptor (0 total, 1 topName, 2 topImage) must match
 * childSerializers and the indices used in both methods.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

object AirlineSerializer : GeneratedSerializer<Statistic.Airlines> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("airlines", this, 3).apply {
            addElement("total", false)
            addElement("topName", false)
            // Only topImage is marked optional; total and topName are declared required.
            addElement("topImage", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer,
            StringSerializer,
            BriefAirlineInfoImageSerializer
        )

    override fun deserialize(decoder: Decoder): Statistic.Airlines {
        // Absent elements keep these defaults: 0 for total and null for topName and topImage.
        var total: Int = 0
        var topName: String? = null
        var topImage: Airline.ConfigSource? = null
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        // Bitmask of elements seen, with 1 for total, 2 for topName and 4 for topImage; input
        // holding only total and topImage gives 5, which is passed as the first constructor
        // argument.
        var index = 0
        while (flag) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    total = dec.decodeIntElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    topName = dec.decodeStringElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    topImage = dec.q(descriptor, 2, BriefAirlineInfoImageSerializer, topImage)
                    index = index or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        return Statistic.Airlines(
            index,
            total,
            topName,
            topImage,
        )
    }

    override fun serialize(encoder: Encoder, obj: Statistic.Airlines) {
        val enc = encoder.beginStructure(descriptor)
        enc.u(0, obj.total, descriptor)
        enc.encodeStringElement(descriptor, 1, obj.topName)
        // topImage is written when this call returns true or the value differs from
        // ConfigSource(null, null); otherwise the element is left out.
        if (enc.B() || obj.topImage != Airline.ConfigSource(null, null)) {
            enc.m(descriptor, 2, BriefAirlineInfoImageSerializer, obj.topImage)
        }

        enc.e()
    }
}
