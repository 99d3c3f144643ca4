package ru.obletro.domain

import kotlinx.serialization.Serializable

/**
 * The app's theme as the user picks it: night, day, or the system's.
 */
@Serializable
enum class AppUiTheme {
    Night,
    Day,
    System,
}
