/*
 * Serializable user settings in which every field has a default, so decoding input that omits a
 * field fills in that default. The defaults include "f" for temperature and "miles" for distance.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class UserSettingsDto(
    val temperatureUnit: String = "f",
    val distanceUnit: String = "miles",
    val notifications: NotificationSettings = NotificationSettings(),
    val appIconAlias: String = "",
    val currency: CurrencyPair = CurrencyPair.defaultCurrency(),
    val travelPreferences: FlagsSource = FlagsSource(false, false),
    val calendarSync: ResponseMetadata = ResponseMetadata()
) {
    /**
     * Prints every field in a data-class style, but with the prefix UserSettingsDTO.
     */
    override fun toString(): String {
        val sb = StringBuilder("UserSettingsDTO(temperatureUnit=")
        sb.append(this.temperatureUnit)
        sb.append(", distanceUnit=")
        sb.append(this.distanceUnit)
        sb.append(", notifications=")
        sb.append(this.notifications)
        sb.append(", appIconAlias=")
        sb.append(this.appIconAlias)
        sb.append(", currency=")
        sb.append(this.currency)
        sb.append(", travelPreferences=")
        sb.append(this.travelPreferences)
        sb.append(", calendarSync=")
        sb.append(this.calendarSync)
        sb.append(")")
        return sb.toString()
    }
}
