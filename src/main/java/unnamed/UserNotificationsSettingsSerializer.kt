/*
 * Converts UserNotificationsSettingsDTO to and from a kotlinx.serialization structure of seven
 * elements: three booleans, two reminder links and two alert levels. Decoding accepts elements in
 * whatever order the decoder yields them, records each index it sees as a bit in a mask, and
 * passes that mask with the collected values to the DTO constructor. Encoding writes a field only
 * when composite.B() is true or the field differs from false, Link.NoReminder or AlertLevelOff.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object UserNotificationsSettingsSerializer : GeneratedSerializer<UserNotificationsSettingsDTO> {
    /**
     * Element indexes 0–6 here must match those used in childSerializers, deserialize and
     * serialize. The true flag marks every element as optional, so a missing element keeps its
     * initial local value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.obletro.i_settings.data.user.UserNotificationsSettingsDTO",
        this,
        7
    ).apply {
        addElement("compensationsEnabled", true)
        addElement("firstReminder", true)
        addElement("secondReminder", true)
        addElement("selfNotifications", true)
        addElement("selfLiveUpdatesEnabled", true)
        addElement("friendsNotifications", true)
        addElement("friendsLiveUpdatesEnabled", true)
    }

    /**
     * Boolean slots use BooleanSerializer directly. The other four slots read .value from the
     * DTO's child serializer table at the same index, so entries 0, 4 and 6 of that table are
     * never read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = UserNotificationsSettingsDTO.`$childSerializers`
        return arrayOf(
            BooleanSerializer,
            serializers[1].value as KSerializer<*>,
            serializers[2].value as KSerializer<*>,
            serializers[3].value as KSerializer<*>,
            BooleanSerializer,
            serializers[5].value as KSerializer<*>,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): UserNotificationsSettingsDTO {
        val desc = this.descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = UserNotificationsSettingsDTO.`$childSerializers`
        // Bit i is set once element i has been decoded. For example, decoding only elements 0 and
        // 3 gives 1 or 8 = 9.
        var mask: Int = 0
        var compensationsEnabled: Boolean = false
        var selfLiveUpdatesEnabled: Boolean = false
        var friendsLiveUpdatesEnabled: Boolean = false
        // Reference fields start as null, and each is passed back as the previous value when its
        // element is decoded.
        var firstReminder: Link? = null
        var secondReminder: Link? = null
        var selfNotifications: AlertSettings.AlertLevel? = null
        var friendsNotifications: AlertSettings.AlertLevel? = null
        var decodeNext: Boolean = true
        while (decodeNext) {
            val elementIndex: Int = composite.decodeElementIndex(desc)
            // decodeElementIndex returns -1 (DECODE_DONE) once no elements remain. Any index
            // outside 0–6 throws UnknownFieldException.
            when (elementIndex) {
                -1 -> {
                    decodeNext = false
                }

                0 -> {
                    compensationsEnabled = composite.decodeBooleanElement(desc, 0)
                    mask = mask or 1
                }

                1 -> {
                    firstReminder = composite.decodeSerializableElement(
                        desc,
                        1,
                        serializers[1].value as KSerializer<Link?>,
                        firstReminder
                    )
                    mask = mask or 2
                }

                2 -> {
                    secondReminder = composite.decodeSerializableElement(
                        desc,
                        2,
                        serializers[2].value as KSerializer<Link?>,
                        secondReminder
                    )
                    mask = mask or 4
                }

                3 -> {
                    selfNotifications = composite.decodeSerializableElement(
                        desc,
                        3,
                        serializers[3].value as KSerializer<AlertSettings.AlertLevel?>,
                        selfNotifications
                    )
                    mask = mask or 8
                }

                4 -> {
                    selfLiveUpdatesEnabled = composite.decodeBooleanElement(desc, 4)
                    mask = mask or 16
                }

                5 -> {
                    friendsNotifications = composite.decodeSerializableElement(
                        desc,
                        5,
                        serializers[5].value as KSerializer<AlertSettings.AlertLevel?>,
                        friendsNotifications
                    )
                    mask = mask or 32
                }

                6 -> {
                    friendsLiveUpdatesEnabled = composite.decodeBooleanElement(desc, 6)
                    mask = mask or 64
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure must run after the loop so the decoder finishes the structure before the
        // DTO is built.
        composite.endStructure(desc)
        // The mask is passed first, followed by the values in element-index order 0 to 6.
        return UserNotificationsSettingsDTO(
            mask,
            compensationsEnabled,
            firstReminder,
            secondReminder,
            selfNotifications,
            selfLiveUpdatesEnabled,
            friendsNotifications,
            friendsLiveUpdatesEnabled
        )
    }

    /**
     * Writes elements in index order 0 to 6, matching the descriptor.
     */
    override fun serialize(encoder: Encoder, value: UserNotificationsSettingsDTO) {
        val desc = this.descriptor
        val composite = encoder.beginStructure(desc)
        val serializers = UserNotificationsSettingsDTO.`$childSerializers`
        // For example, when compensationsEnabled is false and B() is false, element 0 is left out
        // of the output. The same pattern applies to each field below.
        if (composite.B() || value.compensationsEnabled) {
            composite.encodeBooleanElement(desc, 0, value.compensationsEnabled)
        }
        if (composite.B() || value.firstReminder != Link.NoReminder) {
            composite.encodeSerializableElement(
                desc,
                1,
                serializers[1].value as KSerializer<Link?>,
                value.firstReminder
            )
        }
        if (composite.B() || value.secondReminder != Link.NoReminder) {
            composite.encodeSerializableElement(
                desc,
                2,
                serializers[2].value as KSerializer<Link?>,
                value.secondReminder
            )
        }
        if (composite.B()
            || value.selfNotifications != AlertSettings.AlertLevel.AlertLevelOff
        ) {
            composite.encodeSerializableElement(
                desc,
                3,
                serializers[3].value as KSerializer<AlertSettings.AlertLevel?>,
                value.selfNotifications
            )
        }
        if (composite.B() || value.selfLiveUpdatesEnabled) {
            composite.encodeBooleanElement(desc, 4, value.selfLiveUpdatesEnabled)
        }
        if (composite.B()
            || value.friendsNotifications != AlertSettings.AlertLevel.AlertLevelOff
        ) {
            composite.encodeSerializableElement(
                desc,
                5,
                serializers[5].value as KSerializer<AlertSettings.AlertLevel?>,
                value.friendsNotifications
            )
        }
        if (composite.B() || value.friendsLiveUpdatesEnabled) {
            composite.encodeBooleanElement(desc, 6, value.friendsLiveUpdatesEnabled)
        }
        composite.e()
    }
}
