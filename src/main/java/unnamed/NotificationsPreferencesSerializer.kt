/*
 * kotlinx.serialization serializer for AlertSettings with three optional fields: type,
 * liveUpdatesEnabled and showInWidget. deserialize reads elements in any order and records each
 * field it sees as a bit in a mask, which the AlertSettings constructor receives along with the
 * values. serialize skips a field that holds the value its check treats as the default, unless the
 * encoder asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NotificationsPreferencesSerializer : GeneratedSerializer<AlertSettings> {

    override val descriptor: SerialDescriptor

    init {
        val serialList = PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.notifications.NotificationsPreferences", this, 3
        )
        // The true flag marks each element optional, so input may omit it.
        serialList.addElement("type", true)
        serialList.addElement("liveUpdatesEnabled", true)
        serialList.addElement("showInWidget", true)

        descriptor = serialList
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the element indices: 0 uses the shared type serializer from AlertSettings,
        // and 1 and 2 are booleans.
        return arrayOf(AlertSettings.childSerializers[0].value, BooleanSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): AlertSettings {
        val transform = descriptor
        val readData = decoder.beginStructure(transform)

        val serializers = AlertSettings.childSerializers

        var inputValue: AlertSettings.AlertLevel? = null
        var doesReadDescriptor = true
        var doesOutputClassName = false
        var doesOutputFieldName = false
        // Bit mask of decoded fields: 1 for type, 2 for liveUpdatesEnabled, 4 for showInWidget;
        // e.g. input holding only showInWidget yields 4.
        var localStateForAmmending = 0

        while (doesReadDescriptor) {
            // Any index above 2 throws UnknownFieldException; DECODE_DONE ends the loop.
            when (val childId = readData.decodeElementIndex(transform)) {
                CompositeDecoder.DECODE_DONE -> doesReadDescriptor = false
                0 -> {
                    // The current inputValue is passed as the previous value, so a repeated key
                    // overwrites it.
                    inputValue = readData.decodeNullableSerializableElement(
                        descriptor, 0, serializers[0].value as KSerializer<AlertSettings.AlertLevel>, inputValue
                    )
                    localStateForAmmending = localStateForAmmending or 1
                }

                1 -> {
                    doesOutputClassName = readData.decodeBooleanElement(
                        descriptor, 1
                    )
                    localStateForAmmending = localStateForAmmending or 2
                }

                2 -> {
                    doesOutputFieldName = readData.decodeBooleanElement(
                        descriptor, 2
                    )
                    localStateForAmmending = localStateForAmmending or 4
                }

                else -> throw UnknownFieldException(childId)
            }
        }

        readData.endStructure(transform)

        return AlertSettings(
            localStateForAmmending,
            inputValue,
            doesOutputClassName,
            doesOutputFieldName,
        )
    }

    override fun serialize(encoder: Encoder, value: AlertSettings) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = AlertSettings.childSerializers

        // type is written when it is not AlertLevelOff or when the encoder requests defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || value.type != AlertSettings.AlertLevel.AlertLevelOff) {
            output.encodeNullableSerializableElement(
                desc, 0, serializers[0].value as KSerializer<AlertSettings.AlertLevel>, value.type
            )
        }

        // liveUpdatesEnabled is written only when true unless defaults are requested; showInWidget
        // below is the reverse and is written only when false.
        if (output.shouldEncodeElementDefault(desc, 1) || value.liveUpdatesEnabled) {
            output.encodeBooleanElement(desc, 1, value.liveUpdatesEnabled)
        }

        if (output.shouldEncodeElementDefault(desc, 2) || !value.showInWidget) {
            output.encodeBooleanElement(desc, 2, value.showInWidget)
        }

        output.endStructure(desc)
    }
}
