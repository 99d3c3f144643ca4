/*
 * Maps an integer kind to one action on an untyped target, so a single Function0 class can stand
 * in for many different callbacks. Each branch casts target to the type it expects, and pairing a
 * kind with a target of another type fails with ClassCastException on invoke. Results vary by
 * branch: counts, lookups, a diagnostic string, Unit, or true after a dispatch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.activity.ComponentActivity
import com.google.android.gms.common.GoogleApiAvailability
import io.github.midalor.signinwithapple.AppleSignInWebViewActivity
import java.util.Locale
import kotlin.jvm.functions.Function0

// Runs one of several small actions on the captured target, selected by kind.
class LambdaDispatcher0(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ForwardingCollector6).items.size
            1 -> AppTheme2.fromName(target as String)
            2 -> (target as ValueSource).value()
            3 -> {
                // Diagnostic summary of the device and build
                val context: Context = (target as KoinScope).appContext()
                // Night mode is read from the uiMode bits under UI_MODE_NIGHT_MASK, so any other
                // night setting counts as false.
                val isNightMode = (context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                // Any throwable from the Play services query becomes -1, so the summary is still
                // built.
                val googleVersion = try {
                    GoogleApiAvailability.getInstance().getApkVersion(context)
                } catch (_: Throwable) {
                    -1
                }
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val cpuCores = Runtime.getRuntime().availableProcessors()
                val isLowRamDecice = manager.isLowRamDevice
                val deviceClass = Clipboard.fromActivityManager(manager)
                buildString {
                    // isDebug and appVersionCode are fixed literals, not values read from the
                    // build at run time.
                    append("isDebug=false, ")
                    append("appVersionCode=225, ")
                    append("deviceName=${Build.MODEL}, ")
                    append("deviceManufacturer=${Build.MANUFACTURER}, ")
                    append("deviceOSVersion=${Build.VERSION.SDK_INT}, ")
                    append("googlePlayServicesVersion=$googleVersion, ")
                    append("isNightMode=$isNightMode, ")
                    append("cpuCores=$cpuCores, ")
                    append("isLowRamDevice=$isLowRamDecice, ")
                    append("deviceClass=$deviceClass")
                }
            }

            4 -> AppleSignInWebViewActivity.j(target as AppleSignInWebViewActivity)
            // The config is destructured by position, so the order of its component functions
            // decides which value lands in each name.
            5 -> (target as DeepLinkRouter).languageConfig().let { (isOnlyDefaultResources, setOfLanguageTag, systemLanguage, defaultLanguage) ->
                val acceptedLanguageTag = if (isOnlyDefaultResources) defaultLanguage else {
                    // For example, default en with tag de-DE gives language de, so en is accepted;
                    // tag en-GB keeps en-GB; a default other than en always keeps the tag.
                    val language = Locale.forLanguageTag(setOfLanguageTag).language
                    defaultLanguage
                        .takeIf { it == "en" && language != "en" } ?: setOfLanguageTag
                }
                BitmapDecoder.fromLanguages(acceptedLanguageTag, systemLanguage, defaultLanguage)
            }

            6 -> target as Identifier
            7 -> GaOwner.snapshot(target as GaOwner)
            8 -> target as FloatRect
            // Postfix increment returns the count before it was raised, then stores count plus
            // one.
            9 -> (target as CounterState).let { it.count++ }
            10 -> {
                (target as StateHandle).clear()
            }

            11 -> (target as ComponentActivity).reportFullyDrawn()
            12 -> {
                (target as FlightBoardCache).dispatch(FlightBoardCommands.wrap(FlightBoardCommand()))
                true
            }

            13 -> {
                (target as DiskCacheViewModel).dispatch(FallbackDiskCache.wrap(DiskCacheCommand()))
                true
            }

            14 -> {
                (target as ChangeAppIconViewModel).dispatch(NoOpCallback())
                true
            }

            15 -> {
                (target as ChangeAppLanguageViewModel).dispatch(DeepLinkFactory.wrap(ChangeAppLanguageCommand()))
                true
            }

            16 -> {
                (target as EncodingViewModel).dispatch(BaseEncoder.wrap(EncodingCommand()))
                true
            }

            17 -> {
                (target as FlightDetailsViewModel).dispatch(FlightDetailsCommands.wrap(NoOpFallback()))
                true
            }

            18 -> {
                (target as FlightTripDetailsViewModel).dispatch(FlightCommands.wrapTripDetails(FlightTripDetailsCommand()))
                true
            }

            19 -> {
                (target as SettingsStore).dispatch(FlightCommands.wrapSettings(SettingsCommand()))
                true
            }

            20 -> {
                (target as QuickScanViewModel).dispatch(MultiModeHandler.wrap(QuickScanCommand()))
                true
            }

            21 -> {
                (target as TripStatsViewModel).dispatch(StatsCommands.wrapTripStats(TripStatsCommand()))
                true
            }

            22 -> {
                (target as ShareFlightStateStore).dispatch(ShareFlightCommands.wrap(ShareFlightCommand()))
                true
            }

            23 -> {
                (target as DeferredStateHandler).dispatch(DeferredStateCommands.wrap(DeferredStateCommand()))
                true
            }

            24 -> {
                (target as FlightStatsViewModel).dispatch(StatsCommands.wrapFlightStats(FlightStatsCommand()))
                true
            }

            25 -> (target as ActionModeCallbackHolder).openDatabase(":memory:")
            26 -> (target as MapUiState).selection
            27 -> ScrollSpringState((target as ModifierMode), 0f)
            28 -> {
                // Calls the helper on the handle and discards its result, returning Unit.
                FocusRequesterHandle.requestFocus(target as FocusRequesterHandle)
                Unit
            }

            else -> (target as List<*>)[2] as Int
        }
    }
}
