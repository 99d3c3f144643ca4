package unnamed

import androidx.annotation.DrawableRes
import com.norraren.android.R
import unnamed.AlertSettings.AlertLevel
import unnamed.AlertSettings.AlertLevel.AlertLevelAll
import unnamed.AlertSettings.AlertLevel.AlertLevelBasic
import unnamed.AlertSettings.AlertLevel.AlertLevelOff
import unnamed.MessengerContact.Channel
import unnamed.MessengerContact.Channel.Telegram
import unnamed.MessengerContact.Channel.WhatsApp
import unnamed.TripDetails.TripPurpose
import unnamed.TripDetails.TripPurpose.TripPurposeAllPurpose
import unnamed.TripDetails.TripPurpose.TripPurposeBusiness
import unnamed.TripDetails.TripPurpose.TripPurposeCrew
import unnamed.TripDetails.TripPurpose.TripPurposeLeisure

object IconResolver {

  @JvmStatic
  @DrawableRes
  fun alertIconRes(level: AlertLevel): Int = when (level) {
    AlertLevelOff -> R.drawable.ic_svg_alerts_off
    AlertLevelBasic -> R.drawable.ic_svg_alerts_basic
    AlertLevelAll -> R.drawable.ic_svg_alerts_all
  }

  @JvmStatic
  @DrawableRes
  fun tripPurposeIconRes(purpose: TripPurpose): Int = when (purpose) {
    TripPurposeBusiness -> R.drawable.ic_svg_trip_purpose_business
    TripPurposeLeisure -> R.drawable.ic_svg_trip_purpose_leisure
    TripPurposeCrew -> R.drawable.ic_svg_trip_purpose_crew
    // The all-purpose trip shares the leisure icon instead of having its own drawable.
    TripPurposeAllPurpose -> R.drawable.ic_svg_trip_purpose_leisure
  }

  @JvmStatic
  @DrawableRes
  fun appIconRes(app: Channel): Int = when (app) {
    Telegram -> R.drawable.ic_svg_app_telegram
    WhatsApp -> R.drawable.ic_svg_app_whatsapp
  }

  @JvmStatic
  fun alertLabelRes(level: AlertLevel): StringResource = when (level) {
    // The off level is labelled with the common none string, while basic and all use their
    // matching strings.
    AlertLevelOff -> StringResource(R.string.common_none)
    AlertLevelBasic -> StringResource(R.string.common_basic)
    AlertLevelAll -> StringResource(R.string.common_all)
  }
}
