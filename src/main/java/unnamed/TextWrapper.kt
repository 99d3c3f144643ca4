/*
 * Holds a single string in a class that kotlinx.serialization can encode and decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TextWrapper constructor(val text: String)
