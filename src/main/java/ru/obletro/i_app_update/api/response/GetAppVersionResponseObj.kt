/*
 * Deserializes a reply carrying an integer under "android"; transform() returns that integer as
 * the mapped result.
 */
package ru.obletro.i_app_update.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MappableResponse

@Serializable
class GetAppVersionResponseObj(
    @SerialName("android")
    val android: Int
) : MappableResponse<Int> {
    override fun transform(): Int {
        return android
    }
}
