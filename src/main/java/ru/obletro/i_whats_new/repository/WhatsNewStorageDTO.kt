package ru.obletro.i_whats_new.repository

import kotlinx.serialization.Serializable

/**
 * The what's new version that the user saw last; 0 before any was seen.
 */
@Serializable
data class WhatsNewStorageDTO(
    val lastSeenVersion: Int = 0
)
