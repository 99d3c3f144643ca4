/*
 * Encodes and decodes UserCalendarInfo with kotlinx.serialization as a structure of ten indexed
 * elements. The descriptor fixes each field's index and marks the first six as required and the
 * last four as optional. childSerializers must list its serializers in that same index order.
 * serialize always writes the required fields and writes an optional field only when its condition
 * holds. deserialize accepts fields in any order and records which ones arrived in a bit mask,
 * which it passes to the constructor as seen1.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object UserCalendarInfoSerializer : GeneratedSerializer<UserCalendarInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.calendar.UserCalendarInfo", this, 10
        ).apply {
            // The order of addElement calls sets the index each field is written and read under,
            // starting at 0 for id.
            addElement("id", false)
            addElement("displayName", false)
            addElement("accountName", false)
            addElement("accountType", false)
            addElement("color", false)
            addElement("providerGroup", false)

            // These four are optional (true), so input may omit them.
            addElement("isWritable", true)
            addElement("isSyncEnabled", true)
            addElement("isPrimary", true)
            addElement("ownerAccount", true)
        }

    /**
     * The array position must match the descriptor index. Index 5 is taken from the class's own
     * serializers table rather than a built-in serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = UserCalendarInfo.serializers
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            childSerializers[5].value,

            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: UserCalendarInfo) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = UserCalendarInfo.serializers
        composite.u(0, value.id, descriptor)
        composite.encodeStringElement(descriptor, 1, value.displayName)
        composite.encodeStringElement(descriptor, 2, value.accountName)
        composite.encodeStringElement(descriptor, 3, value.accountType)
        composite.u(4, value.color, descriptor)
        composite.m(descriptor, 5, childSerializers[5].value, value.providerGroup)

        // Each optional field is written when B() returns true, or when its value fails the
        // comparison in the condition. For example, isWritable false and isSyncEnabled true are
        // both left out unless B() is true.
        if (composite.B() || value.isWritable) {
            composite.encodeBooleanElement(descriptor, 6, value.isWritable)
        }
        if (composite.B() || !value.isSyncEnabled) {
            composite.encodeBooleanElement(descriptor, 7, value.isSyncEnabled)
        }
        if (composite.B() || value.isPrimary) {
            composite.encodeBooleanElement(descriptor, 8, value.isPrimary)
        }
        if (composite.B() || value.ownerAccount != "") {
            composite.encodeStringElement(descriptor, 9, value.ownerAccount)
        }
        composite.e()
    }

    override fun deserialize(decoder: Decoder): UserCalendarInfo {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = UserCalendarInfo.serializers

        // These are placeholders. An omitted optional field keeps its placeholder, and its bit
        // stays clear in bitMask.
        var id: Int = 0
        var displayName: String? = null
        var accountName: String? = null
        var accountType: String? = null

        var color = 0
        var provider: UserCalendarInfo.ProviderGroup? = null
        var isWritable = false

        var isSyncEnabled = false
        var isPrimary = false
        var ownerAccount: String? = null

        // Bit i is set when element i is read. For example, input with only id and color gives 0x1
        // or 0x10, which is 0x11.
        var bitMask = 0
        var shouldRepeat = true

        while (shouldRepeat) {
            // Per CompositeDecoder, -1 signals the end of the structure. Any index above 9 throws
            // UnknownFieldException.
            when (val fieldIndex: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldRepeat = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }

                1 -> {
                    displayName = composite.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }

                2 -> {
                    accountName = composite.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }

                3 -> {
                    accountType = composite.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0x8
                }

                4-> {
                    color = composite.decodeIntElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }

                5 -> {
                    // The result is cast back to the nullable ProviderGroup type, so a null
                    // provider stays null.
                    provider =
                        composite.q(descriptor, 5, childSerializers[5].value, provider) as UserCalendarInfo.ProviderGroup?
                    bitMask = bitMask or 0x20
                }

                // optional
                6 -> {
                    isWritable = composite.decodeBooleanElement(descriptor, 6)
                    bitMask = bitMask or 0x40
                }

                7 -> {
                    isSyncEnabled = composite.decodeBooleanElement(descriptor, 7)
                    bitMask = bitMask or 0x80
                }

                8 -> {
                    isPrimary = composite.decodeBooleanElement(descriptor, 8)
                    bitMask = bitMask or 0x100
                }

                9 -> {
                    ownerAccount = composite.decodeStringElement(descriptor, 9)
                    bitMask = bitMask or 0x200
                }

                else -> throw UnknownFieldException(fieldIndex)
            }
        }
        // The structure is closed only after the decoder has reported the end, matching the
        // earlier beginStructure.
        composite.endStructure(descriptor)

        // The raw, possibly null strings and the mask are handed to the constructor together. The
        // mask is the only record of which fields were present.
        return UserCalendarInfo(
            seen1 = bitMask,
            id = id,
            displayName = displayName,
            accountName = accountName,
            accountType = accountType,
            color = color,
            providerGroup = provider,
            isWritable = isWritable,
            isSyncEnabled = isSyncEnabled,
            isPrimary = isPrimary,
            ownerAccount = ownerAccount,
        )
    }

}
