/*
 * Immutable kotlinx-serializable value holding a node's name, id and nearby flag.
 */
package ru.obletro.domain.wear

import kotlinx.serialization.Serializable

@Serializable
data class WearNode(
    val name: String,
    val id: String,
    val isNearby: Boolean
)
