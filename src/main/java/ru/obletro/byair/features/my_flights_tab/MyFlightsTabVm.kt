/*
 * Turns the my-flights tab's store effects into screen navigation, dialogs and link opening, and
 * passes view intents on to the store. The view model starts in MyFlightsTabState.Empty, registers
 * request keys, dispatches a first reload and collects screen and dialog results for its whole
 * lifetime. View events go through the event mapper into dispatch. Each MyFlightsEffect that
 * reaches handleEffect becomes one call on the router from deps, on intentActionsManager or on
 * handleError. Every one of the eleven registered keys is passed to some route below, and that key
 * is how a dialog's or screen's answer finds its way back.
 */
package ru.obletro.byair.features.my_flights_tab

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsRoute
import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapRoute
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsRoute
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.byair.features.flights_tab.FlightsTabRoute
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.MyFlightsFilterRoute
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import unnamed.AddFlightDetailsSource
import unnamed.AddManualFlightSource
import unnamed.AppDeps
import unnamed.DocumentTypes
import unnamed.BookingField
import unnamed.MyFlightsEventMapper
import unnamed.AnalyticsScreen
import unnamed.FlightsStateBuilder
import unnamed.ImportFlightsMainMsg
import unnamed.IntentActionsManager
import unnamed.MyFlightsAction
import unnamed.MyFlightsEffect
import unnamed.MyFlightsIntent
import unnamed.MyFlightsTabStore
import unnamed.NotificationsPreferencesInit
import unnamed.RecapIntent
import unnamed.MyFlightsAction.MyFlightsItemAction.PullToRefresh as ReloadAction
import unnamed.ShareFlightTripInitMsg
import unnamed.ShareFlightWithFamilyAction
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

/**
 * deps and store go to the base class with MyFlightsTabState.Empty as the starting state, and deps
 * supplies the router and resources used in handleEffect. intentActionsManager is kept only for
 * the OpenLink effect.
 */
class MyFlightsTabVm(
    deps: AppDeps,
    store: MyFlightsTabStore,
    stateBuilder: FlightsStateBuilder,
    private val intentActionsManager: IntentActionsManager,
  ) : BaseTeaAppVm<MyFlightsTabState, MyFlightsAction, MyFlightsEffect>(MyFlightsTabState.Empty, deps, store) {
  /**
   * One mapper per view model; handleViewEvent invokes it as a function to turn each
   * MyFlightsIntent into a MyFlightsAction.
   */
  private val eventMapper = MyFlightsEventMapper()

  init {
    // Each key here is the same literal string that a route in handleEffect carries. Renaming or
    // adding a keyed dialog means changing both places.
    registerRequestKeys(
      "RequestKeyOpenTripDetails",
      "RequestConfirmCombineTrips",
      "RequestConfirmSeparateTrips",
      "RequestConfirmChangeTripsOwnership",
      "RequestConfirmDeleteTrips",
      "RequestConfirmCombineSingleFlight",
      "RequestConfirmDeleteFlight",
      "RequestSelectFlightForQuickActions",
      "RequestKeyQuickActions",
      "RequestKeySelectTransferOption",
      "RequestKeyAddFlightDetails"
    )

    // The first load is dispatched when the view model is built, so the state moves on from
    // MyFlightsTabState.Empty without waiting for a view event.
    dispatch(ReloadAction())

    // This collection runs in the view model's scope for its whole lifetime. Each result from
    // results() goes to a RequestResultCollector bound to this view model, which receives the
    // answers from the keys registered above.
    launchLoop {
      results().collect(
        RequestResultCollector(this)
      )
    }
  }

  /**
   * Picks one branch per effect type. Each branch makes a single router, manager or handleError
   * call, and no branch dispatches an action back to the store.
   */
  override suspend fun handleEffect(effect: MyFlightsEffect) {
    when (effect) {
      is MyFlightsEffect.CloseScreen -> {
        with(deps) {
          // Leaves this screen through the router; the true flag goes to navigateBack unchanged.
          router.navigateBack(true)
        }
      }

      is MyFlightsEffect.ConfirmDeleteFlight -> {
        with(deps) {
          // The six confirmation dialogs share one shape: the first and fourth strings are the
          // same resources in all of them. Only the second and third strings change per dialog,
          // and the fifth argument is the request key under which the user's choice returns.
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(2131952950),
                resources.getString(2131952172),
                resources.getString(2131951966),
                "RequestConfirmDeleteFlight"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ConfirmChangeTripsOwnership -> {
        with(deps) {
          // Only this confirmation picks its body text from the effect. showExtendedMessage true
          // loads 2131952948 and false loads 2131952949; the other strings and the key stay fixed.
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(if (effect.showExtendedMessage) 2131952948 else 2131952949),
                resources.getString(2131952947),
                resources.getString(2131951966),
                "RequestConfirmChangeTripsOwnership"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ConfirmSeparateTrips -> {
        with(deps) {
          // Asks before splitting trips; the answer comes back under
          // "RequestConfirmSeparateTrips".
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(2131952955),
                resources.getString(2131952954),
                resources.getString(2131951966),
                "RequestConfirmSeparateTrips"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ConfirmCombineTrips -> {
        with(deps) {
          // Asks before joining trips; the answer comes back under "RequestConfirmCombineTrips".
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(2131952946),
                resources.getString(2131952945),
                resources.getString(2131951966),
                "RequestConfirmCombineTrips"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ConfirmDeleteTrips -> {
        with(deps) {
          // Same dialog shape as the single-flight delete, but with its own body and button
          // strings and the "RequestConfirmDeleteTrips" key.
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(2131952951),
                resources.getString(2131952173),
                resources.getString(2131951966),
                "RequestConfirmDeleteTrips"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ConfirmCombineSingleFlight -> {
        with(deps) {
          // Confirms adding one flight to a trip, with the answer returning under
          // "RequestConfirmCombineSingleFlight".
          router.showDialog(
            CommonAlertRoute(
              CommonAlertRoute.AlertParams(
                resources.getString(2131951944),
                resources.getString(2131952953),
                resources.getString(2131952952),
                resources.getString(2131951966),
                "RequestConfirmCombineSingleFlight"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ShowOptions -> {
        // Always fails: the required arguments are null here.
        Intrinsics.checkNotNullParameter(null, "requestKey")
        Intrinsics.checkNotNullParameter(null, "options")
        throw NullPointerException()
      }

      is MyFlightsEffect.OpenTripDetails -> {
        with(deps) {
          // The outbound, inbound and codeshare ids are passed as the effect holds them. The trip
          // screen's result comes back under "RequestKeyOpenTripDetails".
          router.navigateTo(
            FlightTripDetailsRoute(
              FlightTripDetailsRoute.FlightTripDetailsParams(
                effect.outboundFlightId,
                effect.inboundFlightId,
                effect.codeshareFlightId,
                "RequestKeyOpenTripDetails"
              )
            )
          )
        }
      }

      is MyFlightsEffect.ShowMessage -> handleError(effect.message)

      is MyFlightsEffect.OpenAddFlight -> {
        // Always fails: the required argument is null here.
        Intrinsics.checkNotNullParameter(null, "from")
        throw NullPointerException()
      }

      is MyFlightsEffect.OpenFilter -> {
        with(deps) {
          // The filter opens as a dialog with default params and no request key, so no answer
          // comes back through the registered keys.
          router.showDialog(MyFlightsFilterRoute(MyFlightsFilterRoute.Params()))
        }
      }

      is MyFlightsEffect.OpenFlightsTab -> {
        with(deps) {
          // Opens the flights tab with default params; nothing from the effect is used.
          router.navigateTo(FlightsTabRoute(FlightsTabRoute.Params()))
        }
      }

      is MyFlightsEffect.OpenImportFlights -> {
        with(deps) {
          // The import screen always opens in the MyFlights mode.
          router.navigateTo(
            ImportFlightsMainRoute(
              ImportFlightsMainRoute.ImportFlightsMainParams(ImportFlightsMainMsg.Mode.MyFlights)
            )
          )
        }
      }

      is MyFlightsEffect.OpenAddManualFlight -> {
        with(deps) {
          // Nothing from the effect is read here. The create mode gets four null values and the
          // fixed MyFlights source.
          router.navigateTo(
            AddManualFlightRoute(
              AddManualFlightRoute.Params(
                AddManualFlightRoute.Mode.Create(null, null, null, null, AddManualFlightSource.From.MyFlights),
                ""
              )
            )
          )
        }
      }

      is MyFlightsEffect.OpenFlightDetails -> {
        with(deps) {
          // The codeshare id wins when present. If effect.codeshareId is set, a CodeshareType is
          // built from it and effect.flightId is ignored. Only when codeshareId is null does
          // FlightIdType(effect.flightId) go in.
          router.navigateTo(
            FlightDetailsRoute(
              FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights,
                effect.codeshareId
                  ?.let { FlightDetailsRoute.FlightDetailsType.CodeshareType(it) }
                  ?: FlightDetailsRoute.FlightDetailsType.FlightIdType(effect.flightId)
              )
            )
          )
        }
      }

      is MyFlightsEffect.ShareFlight -> {
        with(deps) {
          // Shown as a dialog. The summary is built from the effect's flight through
          // fromUserFlightInfo, and the source comes from effect.from rather than a fixed value.
          router.showDialog(
            ShareFlightRoute(
              ShareFlightRoute.ShareFlightParams(
                ShareFlightRoute.FlightSummary.fromUserFlightInfo(effect.flight),
                effect.from
              )
            )
          )
        }
      }

      is MyFlightsEffect.ShareTrip -> {
        with(deps) {
          // Unlike flight sharing, the source here is always QuickActions, whatever raised the
          // effect.
          router.showDialog(
            ShareFlightTripDestination(
              ShareFlightTripDestination.Params(effect.trip, ShareFlightTripInitMsg.Source.QuickActions)
            )
          )
        }
      }

      is MyFlightsEffect.OpenRecap -> {
        with(deps) {
          // The recap opens with the Flights source every time.
          router.navigateTo(
            FlightStatsRecapRoute(FlightStatsRecapRoute.RouteParams(RecapIntent.Source.Flights))
          )
        }
      }

      is MyFlightsEffect.OpenNotificationsPreferences -> with(deps) {
        // Flight id, number and airline name come straight from the effect, and the source is
        // fixed to QuickActions.
        router.navigateTo(
          NotificationsPreferencesRoute(
            NotificationsPreferencesRoute.Params.FlightParams(
              effect.flightId,
              effect.flightNumber,
              effect.airlineName,
              NotificationsPreferencesInit.From.QuickActions
            )
          )
        )
      }

      is MyFlightsEffect.ShowQuickActions -> {
        // The quick actions list carries the effect's title. The picked option returns under
        // "RequestKeyQuickActions".
        with(deps) {
          router.showDialog(
            CommonOptionsRoute(
              CommonOptionsRoute.OptionsParams(
                "RequestKeyQuickActions",
                effect.options,
                effect.title
              )
            )
          )
        }
      }

      is MyFlightsEffect.SelectFlightForQuickActions -> {
        // Same options dialog as quick actions but with no title. The chosen flight returns under
        // its own key, so the two answers stay apart.
        with(deps) {
          router.showDialog(
            CommonOptionsRoute(
              CommonOptionsRoute.OptionsParams(
                "RequestSelectFlightForQuickActions",
                effect.options,
                null
              )
            )
          )
        }
      }

      is MyFlightsEffect.OpenAddFlightDetails -> {
        // The existing booking details are passed so the form shows them. The seat number field
        // is always the one focused. The edit result returns under "RequestKeyAddFlightDetails".
        with(deps) {
          router.navigateTo(
            AddFlightDetailsRoute(
              AddFlightDetailsRoute.FlightDetailsParams(
                effect.flightId,
                effect.bookingDetails,
                "RequestKeyAddFlightDetails",
                effect.flightNumber,
                effect.departureIata,
                effect.arrivalIata,
                effect.flightDate,
                BookingField.SeatNumber,
                AddFlightDetailsSource.From.QuickActions
              )
            )
          )
        }
      }

      is MyFlightsEffect.OpenTravelDocs -> {
        with(deps) {
          // Opens travel documents for effect.flightId with the QuickActions document type. No
          // request key is passed, so no result returns to this view model.
          router.navigateTo(
            TravelDocsRoute(
              TravelDocsRoute.TravelDocsParams(
                effect.flightId,
                "",
                DocumentTypes.DocumentType.QuickActions
              )
            )
          )
        }
      }

      is MyFlightsEffect.ShareWithFamily -> {
        with(deps) {
          // Goes to a full screen rather than a dialog, with flight id, number and airline name
          // from the effect and a fixed QuickActions source.
          router.navigateTo(
            ShareFlightWithFamilyRoute(
              ShareFlightWithFamilyRoute.FlightParams(
                effect.flightId,
                effect.flightNumber,
                effect.airlineName,
                ShareFlightWithFamilyAction.From.QuickActions
              )
            )
          )
        }
      }

      is MyFlightsEffect.OpenAirportInfo -> {
        with(deps) {
          // The third parameter is always null. Airport id and code come from the effect, along
          // with the flight id that gives the screen its context.
          router.navigateTo(
            AirportInfoRoute(
              AirportInfoRoute.Params(
                effect.airportId,
                effect.airportCode,
                null,
                effect.flightId,
                AirportInfoRoute.Source.QuickActions
              )
            )
          )
        }
      }

      is MyFlightsEffect.OpenLink -> intentActionsManager.openUrl(effect.url, ::handleError)
      is MyFlightsEffect.SelectTransferOption -> {
        // Transfer options use the shared options dialog with no title. The choice returns under
        // "RequestKeySelectTransferOption".
        with(deps) {
          router.showDialog(
            CommonOptionsRoute(
              CommonOptionsRoute.OptionsParams(
                "RequestKeySelectTransferOption",
                effect.options,
                null
              )
            )
          )
        }
      }
    }
  }

  /**
   * Every UI intent passes through eventMapper before reaching the store. The view never calls
   * dispatch directly.
   */
  fun handleViewEvent(event: MyFlightsIntent) {
    // The mapper returns a MyFlightsAction, which is the action type the base class's dispatch
    // accepts.
    dispatch(eventMapper(event))
  }

  companion object
}
