/*
 * Throwable that carries an API error's numeric code, message and optional JSON body.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class ApiException(
    val code: Int,
    val errorMessage: String,
    val errorBody: JsonElement?
) : Throwable()
