/*
 * Converts UserSettingsDTO to and from kotlinx.serialization's structured form, using seven
 * optional elements in a fixed index order. The descriptor names the elements, childSerializers
 * gives one serializer per index, and deserialize and serialize both address fields by those same
 * indices, so all three must change together. Decoding records which fields arrived in a bitmask
 * that goes to the DTO constructor with the values. Encoding leaves out a field that equals its
 * default unless B() returns true.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object UserSettingsSerializer : GeneratedSerializer<UserSettingsDTO> {
    /**
     * Passing true as the second addElement argument marks each element optional, so any of them
     * may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.obletro.i_settings.data.user.UserSettingsDTO", this, 7).apply {
            addElement("temperatureUnit", true)
            addElement("distanceUnit", true)
            addElement("notifications", true)
            addElement("appIconAlias", true)
            addElement("currency", true)
            addElement("travelPreferences", true)
            addElement("calendarSync", true)
        }
    /**
     * Each position matches the element index in the descriptor; for example, index 4 is
     * CurrencyInfoSerializer, which handles currency.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        NotificationSettingsSerializer,
        StringSerializer,
        CurrencyInfoSerializer,
        UserTravelPreferencesSerializer,
        CalendarSyncSettingsSerializer
    )

    /**
     * Decodes a [UserSettingsDTO] from the current [decoder] input.
     *
     * @param decoder Decoder currently positioned on this serializer entry.
     * @return Decoded value; fields that were not read are left to the DTO's defaults.
     */
    override fun deserialize(decoder: Decoder): UserSettingsDTO {
        val composite = decoder.beginStructure(descriptor)
        // One bit per field that was read.
        var mask = 0
        // Each variable stays null unless its element is read.
        var temperatureUnit: String? = null; var distanceUnit: String? = null; var notifications: NotificationSettings? = null
        var appIconAlias: String? = null; var currency: CurrencyPair? = null; var travelPreferences: FlagsSource? = null; var calendarSync: CalendarSyncSettings? = null
        // decodeElementIndex gives the next element's index, or -1 once the structure is finished,
        // so elements may arrive in any order; an index outside 0..6 raises UnknownFieldException.
        while (true) when (val index = composite.decodeElementIndex(descriptor)) {
            // The bit for index i is 1 shl i, so reading only temperatureUnit and currency gives a
            // mask of 0x11.
            0 -> { temperatureUnit = composite.decodeStringElement(descriptor, 0); mask = mask or 1 }
            1 -> { distanceUnit = composite.decodeStringElement(descriptor, 1); mask = mask or 2 }
            // The variable's current value is passed as the previous value, and a repeated element
            // overwrites the variable while its bit stays set.
            2 -> { notifications = composite.decodeSerializableElement(descriptor, 2, NotificationSettingsSerializer, notifications); mask = mask or 4 }
            3 -> { appIconAlias = composite.decodeStringElement(descriptor, 3); mask = mask or 8 }
            4 -> { currency = composite.decodeSerializableElement(descriptor, 4, CurrencyInfoSerializer, currency); mask = mask or 0x10 }
            5 -> { travelPreferences = composite.decodeSerializableElement(descriptor, 5, UserTravelPreferencesSerializer, travelPreferences); mask = mask or 0x20 }
            6 -> { calendarSync = composite.decodeSerializableElement(descriptor, 6, CalendarSyncSettingsSerializer, calendarSync); mask = mask or 0x40 }
            -1 -> break
            else -> throw UnknownFieldException(index)
        }
        // The structure is closed only after the loop ends at -1, before the DTO is built.
        composite.endStructure(descriptor)
        return UserSettingsDTO(mask, temperatureUnit, distanceUnit, notifications, appIconAlias, currency, travelPreferences, calendarSync)
    }

    /**
     * Writes [value] using this serializer; a field equal to its default is written only when
     * the encoder's [B] check asks for it.
     *
     * @param encoder Encoder currently positioned on this serializer entry.
     * @param value Settings being written.
     */
    override fun serialize(encoder: Encoder, value: UserSettingsDTO) {
        val output = encoder.beginStructure(descriptor)
        // With B() false, a temperatureUnit of "f" is not written and one of "c" is; a field left
        // out here is read back with its mask bit clear.
        if (output.B() || value.temperatureUnit != "f") output.encodeStringElement(descriptor, 0, value.temperatureUnit)
        if (output.B() || value.distanceUnit != "miles") output.encodeStringElement(descriptor, 1, value.distanceUnit)
        if (output.B() || value.notifications != NotificationSettings(0)) output.encodeSerializableElement(descriptor, 2, NotificationSettingsSerializer, value.notifications)
        if (output.B() || value.appIconAlias != "") output.encodeStringElement(descriptor, 3, value.appIconAlias)
        // Equality with the value from CurrencyPair.defaultCurrency() decides whether currency
        // counts as its default.
        if (output.B() || value.currency != CurrencyPair.defaultCurrency()) output.encodeSerializableElement(descriptor, 4, CurrencyInfoSerializer, value.currency)
        if (output.B() || value.travelPreferences != FlagsSource(false, false)) output.encodeSerializableElement(descriptor, 5, UserTravelPreferencesSerializer, value.travelPreferences)
        if (output.B() || value.calendarSync != CalendarSyncSettings(0)) output.encodeSerializableElement(descriptor, 6, CalendarSyncSettingsSerializer, value.calendarSync)
        output.e()
    }
}
