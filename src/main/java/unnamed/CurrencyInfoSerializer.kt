/*
 * Writes and reads CurrencyInfo as a structure of four string elements through the generic encoder
 * and decoder interfaces. The descriptor built once in init fixes the element order, and serialize
 * and deserialize both address fields by those same indices 0 to 3. Deserialize gathers the fields
 * in whatever order they arrive and records which ones were seen in a bitmask. It passes that
 * mask, with the possibly null values, to the CurrencyInfo constructor.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object CurrencyInfoSerializer : StructSerializer<CurrencyInfo> {

    override val descriptor: StructureDescriptor

    init {
        val generated = GeneratedDescriptor("ru.obletro.domain.user.CurrencyInfo", this, 4)
        generated.addElement("code", false)
        generated.addElement("symbol", false)
        generated.addElement("flagEmoji", false)
        // name is the only element flagged true here, so input may omit it and output may skip it.
        generated.addElement("name", true)
        descriptor = generated
    }

    override fun childSerializers(): Array<ValueSerializer<*>> {
        val text = TextSerializer
        return arrayOf(text, text, text, text)
    }

    override fun serialize(encoder: ValueEncoder, value: CurrencyInfo) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.code)
            encodeStringElement(descriptor, 1, value.symbol)
            encodeStringElement(descriptor, 2, value.flagEmoji)
            // The name is written only when the format asks for defaults or the name is not empty;
            // for example, an empty name with defaults off leaves index 3 out of the output.
            if (shouldEncodeElementDefault(descriptor, 3) || value.name != "") {
                encodeStringElement(descriptor, 3, value.name)
            }
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: ValueDecoder): CurrencyInfo = decoder.beginStructure(descriptor).run {
        var code: String? = null
        var symbol: String? = null
        var flagEmoji: String? = null
        var name: String? = null
        // Bit i is set once element i is read, so reading code and name gives 0b1001 = 9.
        var bit = 0

        while (true) {
            // -1 ends the element loop, and any index other than 0 to 3 raises
            // UnknownFieldException.
            when (val w = decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    code = decodeStringElement(descriptor, 0)
                    bit = bit or (1 shl 0)
                }
                1 -> {
                    symbol = decodeStringElement(descriptor, 1)
                    bit = bit or (1 shl 1)
                }
                2 -> {
                    flagEmoji = decodeStringElement(descriptor, 2)
                    bit = bit or (1 shl 2)
                }
                3 -> {
                    name = decodeStringElement(descriptor, 3)
                    bit = bit or (1 shl 3)
                }
                else -> throw UnknownFieldException(w)
            }
        }

        endStructure(descriptor)
        CurrencyInfo(bit, code, symbol, flagEmoji, name)
    }
}
