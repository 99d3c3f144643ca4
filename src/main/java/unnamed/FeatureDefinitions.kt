/*
 * Definition callback that casts the receiver to a Scope and the argument to a ParametersHolder,
 * then builds the object chosen by kind from scope lookups and, for kinds 0 and 3, the first
 * passed parameter. Kinds 0 to 4 are handled explicitly, and any other value builds a
 * FlightListViewModel.
 */
package unnamed

import ru.obletro.byair.features.import_flights.quick_scan.QuickScanScreen
import ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase
import ru.obletro.byair.features.quick_scan.QuickScanVm

class FeatureDefinitions(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, arg: Any?): Any? {
        val scope = receiver as Scope
        val params = arg as ParametersHolder
        return when (kind) {
            0 -> {
                // Kind 0 expects a String as the first parameter, used as the view model's default
                // value.
                val defaultValue = params.elementAt(0, String::class) as String
                TripPurposeViewModel(
                    defaultValue,
                    scope.get(null, null, ResourcesManager::class) as ResourcesManager,
                    scope.get(null, null, TextFormatter::class) as TextFormatter,
                )
            }
            1 -> UpdateTripPurposeUseCase(
                scope.get(null, null, FlightBookingInfoSource::class) as FlightBookingInfoSource,
                scope.get(null, null, FlightsApi::class) as FlightsApi,
            )
            // Kind 2 returns the current settings value read from SettingsHolder, not the holder
            // itself.
            2 -> (scope.get(null, null, SettingsHolder::class) as SettingsHolder).settings.value
            3 -> {
                // Kind 3 expects BoardingData as its first parameter and passes it to QuickScanVm
                // between the analytics tracker and the resources manager.
                val boardingData = params.elementAt(0, QuickScanScreen.BoardingData::class) as QuickScanScreen.BoardingData
                QuickScanVm(
                    appScope(scope),
                    scope.get(null, null, AnalyticsTrackerUseCase::class) as AnalyticsTrackerUseCase,
                    boardingData,
                    scope.get(null, null, ResourcesManager::class) as ResourcesManager,
                    scope.get(null, null, ReadEventsHolder::class) as ReadEventsHolder,
                    scope.get(null, null, PictureProvider::class) as PictureProvider,
                )
            }
            4 -> ShareImageHolder(scope.get(null, null, PictureProvider::class) as PictureProvider)
            else -> FlightListViewModel(
                scope.get(null, null, GetAllUserTipsUseCase::class) as GetAllUserTipsUseCase,
            )
        }
    }
}
