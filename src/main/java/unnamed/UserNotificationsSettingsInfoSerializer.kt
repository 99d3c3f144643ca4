/*
 * Converts UserNotificationsSettingsInfo to and from a format with five optional elements at fixed
 * indices 0 to 4. The descriptor fixes the names and indices, and childSerializers supplies one
 * serializer per index, taking the two reminder serializers from the class's own childSerializers
 * array. deserialize reads elements in whatever order the decoder reports them and records each
 * one it reads in a bit mask. serialize skips an element that equals its default unless the format
 * asks for defaults to be encoded.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object UserNotificationsSettingsInfoSerializer : GeneratedSerializer<UserNotificationsSettingsInfo> {
    /**
     * The order of addElement calls defines the indices used in deserialize and serialize, and 5
     * is the element count. Every element is optional, so input that lacks a key still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.notifications.UserNotificationsSettingsInfo", UserNotificationsSettingsInfoSerializer, 5).apply {
        addElement("firstReminder", isOptional = true)
        addElement("secondReminder", isOptional = true)
        addElement("compensationsEnabled", isOptional = true)
        addElement("selfNotifications", isOptional = true)
        addElement("friendsNotifications", isOptional = true)
    }

    /**
     * The array order must match the descriptor indices: both reminders, then the Boolean, then
     * both notification type settings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UserNotificationsSettingsInfo.childSerializers[0].value,
            UserNotificationsSettingsInfo.childSerializers[1].value,
            BooleanSerializer,
            NotificationTypeSettingsSerializer,
            NotificationTypeSettingsSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UserNotificationsSettingsInfo {
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = UserNotificationsSettingsInfo.childSerializers
        // Elements that are never read keep these local values. The mask passed to the constructor
        // tells it which elements were actually read.
        var compensationsEnabled = false
        // Bit mask of the elements read from the input
        var positionInternal = 0
        var firstReminder: Reminder? = null
        var secondReminder: Reminder? = null
        var selfNotifications: NotificationTypeSettings? = null
        var friendsNotifications: NotificationTypeSettings? = null
        var decoding = true
        while (decoding) {
            // The loop runs until decodeElementIndex returns -1, which means no elements are left.
            // Any index other than 0 to 4 throws UnknownFieldException.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    firstReminder = beginStructure.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Reminder>, firstReminder)
                    // Each index sets its own bit: 1, 2, 4, 8 and 16. For example, input with only
                    // firstReminder and compensationsEnabled gives a mask of 1 or 4, which is 5.
                    positionInternal = positionInternal or 1
                }
                1 -> {
                    secondReminder = beginStructure.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<Reminder>, secondReminder)
                    positionInternal = positionInternal or 2
                }
                2 -> {
                    compensationsEnabled = beginStructure.decodeBooleanElement(descriptor, 2)
                    positionInternal = positionInternal or 4
                }
                3 -> {
                    selfNotifications = beginStructure.decodeNullableSerializableElement(descriptor, 3, NotificationTypeSettingsSerializer, selfNotifications)
                    positionInternal = positionInternal or 8
                }
                4 -> {
                    friendsNotifications = beginStructure.decodeNullableSerializableElement(descriptor, 4, NotificationTypeSettingsSerializer, friendsNotifications)
                    positionInternal = positionInternal or 16
                }
                else -> {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure must follow the loop so the decoder closes the structure opened by
        // beginStructure.
        beginStructure.endStructure(descriptor)
        return UserNotificationsSettingsInfo(positionInternal, firstReminder, secondReminder, compensationsEnabled, selfNotifications, friendsNotifications)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UserNotificationsSettingsInfo) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = UserNotificationsSettingsInfo.childSerializers
        // Each element is written when the format asks for defaults or when the value differs from
        // its default. The defaults checked are Reminder.Disabled for the reminders, false for
        // compensationsEnabled and a new NotificationTypeSettings() for the two notification
        // types. A Disabled first reminder is therefore omitted by default, and on decoding its
        // mask bit stays unset.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.firstReminder != Reminder.Disabled) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<Reminder>, value.firstReminder)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.secondReminder != Reminder.Disabled) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<Reminder>, value.secondReminder)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.compensationsEnabled) {
            beginStructure.encodeBooleanElement(descriptor, 2, value.compensationsEnabled)
        }
        // The check compares with a freshly built default instance by equality, so only a value
        // equal to the default is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.selfNotifications != NotificationTypeSettings()) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, NotificationTypeSettingsSerializer, value.selfNotifications)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.friendsNotifications != NotificationTypeSettings()) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, NotificationTypeSettingsSerializer, value.friendsNotifications)
        }
        // Closes the structure opened at the start, after all five optional writes.
        beginStructure.endStructure(descriptor)
    }
}
