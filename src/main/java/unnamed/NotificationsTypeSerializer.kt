/*
 * Maps the three alert levels to and from "all", "basic" and "none", and builds a sealed-class
 * serializer for them. parse turns any unknown string into AlertLevelOff, so format(parse(x))
 * gives back x only for the three known strings. The serializer is built from internal
 * kotlinx.serialization classes, which is why the file suppresses invisible-member checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object NotificationsTypeSerializer {
    @JvmStatic
    fun parse(s: String): AlertSettings.AlertLevel {
        // Matching is case-sensitive, so parse("ALL") gives AlertLevelOff.
        return when (s) {
            "all" -> AlertSettings.AlertLevel.AlertLevelAll
            "basic" -> AlertSettings.AlertLevel.AlertLevelBasic
            "none" -> AlertSettings.AlertLevel.AlertLevelOff
            else -> AlertSettings.AlertLevel.AlertLevelOff
        }
    }

    @JvmStatic
    fun format(level: AlertSettings.AlertLevel): String {
        // This is an exhaustive when with no else branch, so adding a new AlertLevel subclass
        // breaks compilation until it gets a branch here.
        return when (level) {
            AlertSettings.AlertLevel.AlertLevelAll -> "all"
            AlertSettings.AlertLevel.AlertLevelBasic -> "basic"
            AlertSettings.AlertLevel.AlertLevelOff -> "none"
        }
    }

    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<AlertSettings.AlertLevel> {
        // Subclasses and their object serializers are paired by position, so both arrays must keep
        // the same order. The empty last array lists no class annotations.
        return SealedClassSerializer(
            "ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType",
            AlertSettings.AlertLevel::class,
            arrayOf(
                AlertSettings.AlertLevel.AlertLevelAll::class,
                AlertSettings.AlertLevel.AlertLevelBasic::class,
                AlertSettings.AlertLevel.AlertLevelOff::class
            ),
            arrayOf(
                ObjectSerializer("ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.All", AlertSettings.AlertLevel.AlertLevelAll, arrayOf()),
                ObjectSerializer("ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.Basic", AlertSettings.AlertLevel.AlertLevelBasic, arrayOf()),
                ObjectSerializer("ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType.None", AlertSettings.AlertLevel.AlertLevelOff, arrayOf())
            ),
            arrayOf()
        )
    }
}
