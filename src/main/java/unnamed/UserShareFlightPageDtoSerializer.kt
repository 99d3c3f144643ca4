/*
 * Encodes and decodes UserShareFlightPageDTO as a structure with a single optional string element,
 * pageTypeName. deserialize reads element indices until the decoder returns -1, records each field
 * it saw in a bit mask, and passes that mask together with the value to the DTO constructor.
 * serialize leaves the field out when it equals "LiveTracking", unless the encoder asks for
 * defaults.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

/**
 * Синтетический класс, сгенерированный плагином для сериализации.
 * Обрабатывает класс [UserShareFlightPageDTO].
 */
public object UserShareFlightPageDtoSerializer : PluginSerializer<UserShareFlightPageDTO> {

    /**
     * Описание для сериализации. Общее (для конкретных экземпляров) для скомпилированного плагином класса.
     */
    override val descriptor: SerialTypeDescriptor =
        PluginTypeDescriptor("ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageDTO", this, 1).apply {
            // The true flag marks the element optional, which matches serialize skipping it at its
            // default.
            addElement("pageTypeName", true)
        }

    /**
     * The single entry is the serializer for element 0.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> = arrayOf(StringValueSerializer)

    override fun deserialize(decoder: ValueDecoder): UserShareFlightPageDTO {
        val dec = decoder.beginStructure(descriptor)
        var pageTypeName: String? = null
        var bitField0 = 0
        var input = true
        while (input) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                // no more elements to read
                -1 -> input = false
                0 -> {
                    pageTypeName = dec.decodeStringElement(descriptor, 0)
                    // Bit 0 records that pageTypeName was present: input containing it gives mask
                    // 1, while empty input leaves mask 0 and a null value.
                    bitField0 = bitField0 or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return UserShareFlightPageDTO(bitField0, pageTypeName)
    }

    override fun serialize(encoder: ValueEncoder, value: UserShareFlightPageDTO) {
        val enc = encoder.beginStructure(descriptor)
        // A value of "LiveTracking" is written only when defaults are requested, and any other
        // value such as "Map" is always written.
        if (enc.shouldEncodeDefaults() || value.pageTypeName != "LiveTracking") {
            enc.encodeStringElement(descriptor, 0, value.pageTypeName)
        }
        enc.endStructure(descriptor)
    }
}
