package ru.obletro.common_ui

/**
 * A time as the flight cards show it: plain, coloured as delayed, or the actual time beside the
 * struck-through scheduled one (split: earlier or moved; combined: delayed).
 */
sealed interface DelayInfo {

    data class PlainText(val text: String) : DelayInfo

    data class ColoredText(val text: String) : DelayInfo

    data class SplitText(val actualTime: String, val scheduledTime: String, val delay: String? = null) : DelayInfo

    data class CombinedText(val actualTime: String, val scheduledTime: String, val delay: String? = null) : DelayInfo
}
