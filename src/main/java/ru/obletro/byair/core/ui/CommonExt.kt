/*
 * Maps domain values from trips, bookings, notifications, airports, tips and measurement units to
 * Android drawable IDs, string resource IDs or TextSource values for display. Most functions are
 * single when expressions with no else branch, so adding a case to one of these domain types stops
 * compilation until a mapping is chosen here. A few functions do more. One composable turns the
 * IME inset into keyboard visibility. One builds signed unit text from the unit-name mappers in
 * this file. One resolves reminder plurals through Resources. The functions share no state and
 * need no call order.
 */
package ru.obletro.byair.core.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

import com.norraren.android.R

import java.util.concurrent.TimeUnit

import ru.obletro.domain.airport.PublicTransportationType
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.flights.OnFlightBaggageType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.notifications.NotificationReminder
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.uikit.TextSource

import android.content.res.Resources

@Composable
fun isKeyboardVisibleAsState(): State<Boolean> {
    // The keyboard counts as visible whenever the bottom IME inset, measured in pixels for the
    // current density, is above zero. An inset of 0 px, meaning no keyboard, gives false.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // rememberUpdatedState keeps one State object across recompositions and writes the latest flag
    // into it. Code that captured the State earlier, such as an effect, still reads the current
    // value.
    return rememberUpdatedState(newValue = isImeVisible)
}

/**
 * None has no icon of its own and falls back to the leisure icon. The email and booking purpose
 * mappers below follow the same choice, so all three purpose types show identical icons.
 */
fun UserFlightTripInfo.Purpose.getTripPurposeIconRes(): Int = when (this) {
    UserFlightTripInfo.Purpose.Business -> R.drawable.ic_svg_trip_purpose_business
    UserFlightTripInfo.Purpose.Leisure -> R.drawable.ic_svg_trip_purpose_leisure
    UserFlightTripInfo.Purpose.Crew -> R.drawable.ic_svg_trip_purpose_crew
    UserFlightTripInfo.Purpose.None -> R.drawable.ic_svg_trip_purpose_leisure
}

fun UserEmailImportStatusInfo.EmailPurpose.getEmailPurposeIconRes(): Int = when (this) {
    UserEmailImportStatusInfo.EmailPurpose.Business -> R.drawable.ic_svg_trip_purpose_business
    UserEmailImportStatusInfo.EmailPurpose.Leisure -> R.drawable.ic_svg_trip_purpose_leisure
    UserEmailImportStatusInfo.EmailPurpose.Crew -> R.drawable.ic_svg_trip_purpose_crew
    UserEmailImportStatusInfo.EmailPurpose.None -> R.drawable.ic_svg_trip_purpose_leisure
}

/**
 * Same icon table as the trip and email purpose mappers, kept separate because
 * FlightBookingPurpose is a distinct type.
 */
fun FlightBookingPurpose.getBookingPurposeIconRes(): Int = when (this) {
    FlightBookingPurpose.Business -> R.drawable.ic_svg_trip_purpose_business
    FlightBookingPurpose.Leisure -> R.drawable.ic_svg_trip_purpose_leisure
    FlightBookingPurpose.Crew -> R.drawable.ic_svg_trip_purpose_crew
    FlightBookingPurpose.None -> R.drawable.ic_svg_trip_purpose_leisure
}

@StringRes
fun MeasureUnit.LengthUnit.getLengthUnitNameRes(): Int = when (this) {
    is MeasureUnit.LengthUnit.Cm -> R.string.common_centimeters
    is MeasureUnit.LengthUnit.In -> R.string.common_inches
}

@StringRes
fun MeasureUnit.DistanceUnit.getDistanceUnitNameRes(): Int = when (this) {
    is MeasureUnit.DistanceUnit.Miles -> R.string.common_miles
    is MeasureUnit.DistanceUnit.Km -> R.string.common_km
}

/**
 * Produces fixed text of the form sign, number, degree mark and unit name. For example, a Celsius
 * value of 5 gives "+5°" followed by the resolved Celsius name, and a value of -3 gives "-3°"
 * followed by the same name.
 */
@Composable
fun MeasureUnit.getValueWithSymbol(): TextSource {
    val text = buildString {
        // The number is read from whichever of the three unit kinds this is. Any other MeasureUnit
        // subtype would need a new branch here and in the unit lookup below.
        val value = when (val unit = this@getValueWithSymbol) {
            is MeasureUnit.DistanceUnit -> unit.value
            is MeasureUnit.TemperatureUnit -> unit.value
            is MeasureUnit.LengthUnit -> unit.value
        }
        // Only values of zero or more get an explicit plus. A negative number already carries its
        // minus sign when appended, and zero shows as "+0".
        if (value >= 0) append("+")
        append(value)
        append("°")
        // The unit name comes from the resource mappers in this file, wrapped in ResourceIdSource.
        // stringText() then turns it into the text that follows the degree mark.
        val unit = when (val unit = this@getValueWithSymbol) {
            is MeasureUnit.DistanceUnit -> TextSource.ResourceIdSource(unit.getDistanceUnitNameRes())
            is MeasureUnit.TemperatureUnit -> TextSource.ResourceIdSource(unit.getTemperatureUnitNameRes())
            is MeasureUnit.LengthUnit -> TextSource.ResourceIdSource(unit.getLengthUnitNameRes())
        }

        append(unit.stringText())
    }
    // The result is a StringSource holding finished text, not a resource reference, so it will not
    // follow a later locale change on its own.
    return TextSource.StringSource(text)
}

fun MeasureUnit.TemperatureUnit.getTemperatureUnitNameRes(): Int = when (this) {
    is MeasureUnit.TemperatureUnit.Celsius -> R.string.common_celsius
    is MeasureUnit.TemperatureUnit.Fahrenheit -> R.string.common_fahrenheit
}

/**
 * None maps to the generic not-available string, the same one used for None in seat type and
 * notifications.
 */
fun FlightBookingPurpose.getBookingPurposeText(): TextSource.ResourceIdSource = when (this) {
    FlightBookingPurpose.Business -> TextSource.ResourceIdSource(R.string.purpose_business)
    FlightBookingPurpose.Leisure -> TextSource.ResourceIdSource(R.string.purpose_leisure)
    FlightBookingPurpose.Crew -> TextSource.ResourceIdSource(R.string.common_crew)
    FlightBookingPurpose.None -> TextSource.ResourceIdSource(R.string.common_not_available)
}

/**
 * Pilot and Jumpseat use booking-specific strings. Aisle, Middle, Window and None reuse common
 * strings.
 */
fun FlightBookingSeatType.getSeatTypeText(): TextSource.ResourceIdSource = when (this) {
    FlightBookingSeatType.None -> TextSource.ResourceIdSource(R.string.common_not_available)
    FlightBookingSeatType.Aisle -> TextSource.ResourceIdSource(R.string.common_aisle)
    FlightBookingSeatType.Middle -> TextSource.ResourceIdSource(R.string.common_middle)
    FlightBookingSeatType.Window -> TextSource.ResourceIdSource(R.string.common_window)
    FlightBookingSeatType.Pilot -> TextSource.ResourceIdSource(R.string.booking_seat_pilot)
    FlightBookingSeatType.Jumpseat -> TextSource.ResourceIdSource(R.string.booking_seat_supernumerary)
}

/**
 * None maps to common_na, a different resource from the common_not_available used by the purpose
 * and seat type mappers.
 */
fun FlightBookingSeatClass.getSeatClassText(): TextSource.ResourceIdSource = when (this) {
    FlightBookingSeatClass.FirstClass -> TextSource.ResourceIdSource(R.string.booking_seat_class_first_class)
    FlightBookingSeatClass.Economy -> TextSource.ResourceIdSource(R.string.common_economy)
    FlightBookingSeatClass.EconomyPlus -> TextSource.ResourceIdSource(R.string.booking_seat_class_economy_plus)
    FlightBookingSeatClass.PremiumEconomy -> TextSource.ResourceIdSource(R.string.booking_seat_class_premium_economy)
    FlightBookingSeatClass.Business -> TextSource.ResourceIdSource(R.string.booking_seat_class_business)
    FlightBookingSeatClass.Private -> TextSource.ResourceIdSource(R.string.booking_seat_class_private)
    FlightBookingSeatClass.None -> TextSource.ResourceIdSource(R.string.common_na)
}

/**
 * None has no icon of its own and falls back to the economy icon, so a missing class looks like
 * Economy.
 */
fun FlightBookingSeatClass.getSeatClassIconRes(): Int = when (this) {
    FlightBookingSeatClass.FirstClass -> R.drawable.ic_svg_seat_class_first_class
    FlightBookingSeatClass.Economy -> R.drawable.ic_svg_seat_class_economy
    FlightBookingSeatClass.EconomyPlus -> R.drawable.ic_svg_seat_class_economy_plus
    FlightBookingSeatClass.PremiumEconomy -> R.drawable.ic_svg_seat_class_premium_economy
    FlightBookingSeatClass.Business -> R.drawable.ic_svg_seat_class_business
    FlightBookingSeatClass.Private -> R.drawable.ic_svg_seat_class_private
    FlightBookingSeatClass.None -> R.drawable.ic_svg_seat_class_economy
}

@DrawableRes
fun OnFlightBaggageType.getBaggageTypeIconRes(): Int = when (this) {
    OnFlightBaggageType.CarryOn -> R.drawable.ic_svg_baggage_type_carry_on
    OnFlightBaggageType.PersonalItem -> R.drawable.ic_svg_baggage_type_personal
    OnFlightBaggageType.Checked -> R.drawable.ic_svg_baggage_type_luggage
}

/**
 * Basic and All use booking-specific titles, while None reuses the common not-available string.
 */
fun NotificationsPreferences.NotificationsType.getNotificationsText(): TextSource.ResourceIdSource = when (this) {
    NotificationsPreferences.NotificationsType.None -> TextSource.ResourceIdSource(R.string.common_not_available)
    NotificationsPreferences.NotificationsType.Basic -> TextSource.ResourceIdSource(R.string.booking_notifications_basic_title)
    NotificationsPreferences.NotificationsType.All -> TextSource.ResourceIdSource(R.string.booking_notifications_all)
}

@DrawableRes
fun NotificationsPreferences.NotificationsType.getNotificationsIconRes(): Int = when (this) {
    NotificationsPreferences.NotificationsType.None -> R.drawable.ic_svg_alerts_off
    NotificationsPreferences.NotificationsType.Basic -> R.drawable.ic_svg_alerts_basic
    NotificationsPreferences.NotificationsType.All -> R.drawable.ic_svg_alerts_all
}

/**
 * The None reminder returns a resource reference, while Relative returns text already resolved
 * through resources.
 */
fun NotificationReminder.getReminderText(resources: Resources): TextSource = when (this) {
    is NotificationReminder.None -> TextSource.ResourceIdSource(R.string.booking_notivications_reminder_none)
    is NotificationReminder.Relative -> resources.getQuantityString(
        if (unit == TimeUnit.MINUTES) {
            // MINUTES chooses the minutes plurals. Every other TimeUnit, including SECONDS or
            // DAYS, falls to the hours plurals. value.toInt() is passed twice: once as the
            // quantity that picks the plural form and once as the format argument. For example, 2
            // hours yields the plural form for 2 filled with 2.
            com.norraren.android.R.plurals.common_minutes_count
        } else {
            com.norraren.android.R.plurals.common_hours_count
        }, value.toInt(), value.toInt(),
    ).let {
        // The plural phrase is placed into the relative reminder format string. The resolved text
        // is then wrapped as a StringSource, while None stays a ResourceIdSource.
        TextSource.StringSource(
            resources.getString(com.norraren.android.R.string.notifications_reminder_relative_format, it)
        )
    }
}

/**
 * Each transport type maps to its own string. Taxi uses a common resource, and the other types use
 * airport-specific ones.
 */
fun PublicTransportationType.getTransportationTypeNameRes(): Int = when (this) {
    is PublicTransportationType.Bus -> R.string.airport_transportation_type_bus
    is PublicTransportationType.Metro -> R.string.airport_transportation_type_metro
    is PublicTransportationType.Taxi -> R.string.common_taxi
    is PublicTransportationType.Other -> R.string.airport_transportation_type_other
    is PublicTransportationType.Parking -> R.string.airport_transportation_type_parking
    is PublicTransportationType.Shuttle -> R.string.airport_transportation_type_shuttle
    is PublicTransportationType.Train -> R.string.airport_transportation_type_train
    is PublicTransportationType.Tram -> R.string.airport_transportation_type_tram
}

/**
 * Several tip types reuse baggage icons. BagDrop shows the carry-on icon and SpecialLuggage shows
 * the checked-luggage icon from getBaggageTypeIconRes.
 */
@DrawableRes
fun AirlineTipInfo.Type.getAirlineTipIconRes(): Int = when (this) {
    AirlineTipInfo.Type.Recommendation -> R.drawable.ic_svg_light_bulb
    AirlineTipInfo.Type.BagDrop -> R.drawable.ic_svg_baggage_type_carry_on
    AirlineTipInfo.Type.SelfService -> R.drawable.ic_svg_finger_touch
    AirlineTipInfo.Type.SpecialService -> R.drawable.ic_svg_special_service
    AirlineTipInfo.Type.TerminalSpecific -> R.drawable.ic_svg_shield_ticket
    AirlineTipInfo.Type.SpecialLuggage -> R.drawable.ic_svg_baggage_type_luggage
    // Other falls back to a generic horizontal-dots icon rather than a tip-specific one.
    AirlineTipInfo.Type.Other -> R.drawable.ic_svg_menu_dots_horizontal
}

// Returns left when takeLeft is set, otherwise right.
fun <T : Any> select(left: T, right: T, takeLeft: Boolean): T = if (takeLeft) left else right
