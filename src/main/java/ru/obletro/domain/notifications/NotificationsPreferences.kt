package ru.obletro.domain.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * How the user is notified about a flight: the level of notifications, live updates, the widget.
 */
@Serializable
data class NotificationsPreferences(
    @SerialName("type")
    val notificationsType: NotificationsType = NotificationsType.None,
    val liveUpdatesEnabled: Boolean = false,
    val showInWidget: Boolean = false,
) {

    /**
     * The notification level, kept as its type string ("all", "basic", "none").
     */
    @Serializable(with = NotificationsType.Serializer::class)
    sealed class NotificationsType(val type: String) : Parcelable {
        @Parcelize data object All : NotificationsType("all")
        @Parcelize data object Basic : NotificationsType("basic")
        @Parcelize data object None : NotificationsType("none")

        companion object {
            /** Any other type string reads as None. */
            fun fromType(type: String): NotificationsType = when (type) {
                All.type -> All
                Basic.type -> Basic
                else -> None
            }
        }

        object Serializer : KSerializer<NotificationsType> {
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("NotificationsPreferences.NotificationsType", PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): NotificationsType = fromType(decoder.decodeString())

            override fun serialize(encoder: Encoder, value: NotificationsType) = encoder.encodeString(value.type)
        }
    }
}

/** The level's type string, as the settings requests send it. */
fun NotificationsPreferences.NotificationsType.getType(): String = type
