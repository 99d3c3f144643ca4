/*
 * A serializable wrapper around one Long; as a plain class, its equality is by identity.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LongValueDTO(val value: Long)
