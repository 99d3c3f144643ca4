/*
 * Shared Json instance that accepts unknown keys, lenient syntax, comments and trailing commas,
 * and leaves default values out when encoding.
 */
package unnamed

import kotlinx.serialization.json.Json

object JsonConfig {

    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
        isLenient = true
        coerceInputValues = true
        allowTrailingComma = true
        allowComments = true
    }
}
