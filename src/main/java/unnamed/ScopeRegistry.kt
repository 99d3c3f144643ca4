/*
 * Gathers app-level and feature registries into one ordered list, and adds an extension that opens
 * a feature scope on a registry. Each entry is the module or feature property of a holder, and
 * names used without an import resolve in this same package. registerScope builds a qualifier for
 * FeatureScope and hands the caller's block a ScopeContext that pairs it with the receiving
 * registry. Only after that does it record the qualifier, and it writes to the receiver's own
 * scopes member, not to this list.
 */
package unnamed

import ru.obletro.byair.features.flights_tab.FlightsTabFeature
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabFeature
import ru.obletro.byair.features.settings_tab.SettingsTabModule
import ru.obletro.byair.features.search_airports.SearchAirportsModule
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesModule
import ru.obletro.byair.features.airport_info.AirportInfoModule
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.RemindersModule
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardModule
import ru.obletro.byair.features.common_alert.CommonAlertModule
import ru.obletro.byair.features.flight_details.FlightDetailsModule
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.AddFlightSubscriberModule
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapModule
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.EsimOffersModule
import ru.obletro.byair.features.email_subscription.EmailSubscriptionModule
import ru.obletro.byair.features.socials_details.SocialsDetailsModule
import ru.obletro.byair.features.airport_info.sub_features.about_airport.AboutAirportModule
import ru.obletro.byair.features.airport_info.sub_features.delays_info.DelaysInfoModule
import ru.obletro.byair.features.common_options.CommonOptionsModule
import ru.obletro.byair.features.airport_info.sub_features.transport_description.TransportDescriptionModule
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightAirlineFeature
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature
import ru.obletro.byair.features.sign_up.SignUpModule
import ru.obletro.byair.features.airport_tips.create.AirportTipsCreateModule
import ru.obletro.byair.features.airport_tips.category.AirportTipsCategoryModule
import ru.obletro.byair.features.airport_tips.tips_list.AirportTipsListModule
import ru.obletro.byair.features.media_viewer.MediaViewerFeature
import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportModule
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoModule
import ru.obletro.byair.features.import_flights.app.ImportFlightsAppFeature
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsModule
import ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapFeature
import ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.AirportsFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.AirlinesFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.AircraftsFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.CountriesFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsFeature
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.share.UserFlightStatsShareFeature
import ru.obletro.byair.features.paywallv3.PaywallV3Feature
import ru.obletro.byair.features.paywallv3.sub_features.benefits.BenefitsModule
import ru.obletro.byair.features.flight_trip.layover_status.LayoverStatusFeature
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsFeature
import ru.obletro.byair.features.flight_trip.map.FlightTripMapFeature
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainFeature
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.AirportNewMapModule
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateModule
import ru.obletro.byair.features.add_manual_flight.AddManualFlightModule
import ru.obletro.byair.features.search_flight_part.SearchFlightPartModule
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteModule
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeModule
import ru.obletro.byair.features.common_edit_name.CommonEditNameModule
import ru.obletro.byair.features.rate_app.RateAppModule
import ru.obletro.byair.features.flight_trip.share.FlightTripShareFeature
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsModule
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.BoardingRulesModule
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsModule
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewModule
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.RoutesFeature
import ru.obletro.byair.features.import_flights.auto_email.ImportFlightsAutoEmailFeature
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareWithFamilyFeature
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.MyFlightsFilterFeature
import ru.obletro.byair.features.import_flights.quick_scan.ImportFlightsQuickScanFeature
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsFeature
import ru.obletro.byair.features.invite_friends.InviteFriendsFeature
import ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.ClaimReferralRewardsFeature
import ru.obletro.byair.features.flight_compensations.FlightCompensationsModule

/**
 * Built with listOf, so it is read-only and keeps source order. Nothing removes duplicates, so a
 * registry named twice appears twice. Initialising this top-level property reads each holder's
 * module or feature property, so the first access to scopes initialises every listed holder, and a
 * failure in any one of them makes that access fail. Both kinds of entry must have the type
 * InstanceRegistry. A new module or feature joins this list only through its own line here, plus
 * an import when it lives in another package.
 */
val scopes: List<InstanceRegistry> = listOf(
    AppModule.module,
    NetworkModule.module,
    DatabaseModule.module,
    RepositoryModule.module,
    AnalyticsModule.module,
    FlightsTabFeature.feature,
    MyFlightsTabFeature.feature,
    SettingsTabModule.module,
    SearchAirportsModule.module,
    CommonUiModule.module,
    NotificationsModule.module,
    NotificationsPreferencesModule.module,
    AirportInfoModule.module,
    RemindersModule.module,
    AirportFlightBoardModule.module,
    FlightsModule.module,
    CommonAlertModule.module,
    FlightDetailsModule.module,
    AddFlightSubscriberModule.module,
    FlightRealtimeMapModule.module,
    EsimOffersModule.module,
    UserModule.module,
    MapModule.module,
    EmailSubscriptionModule.module,
    ContactsModule.module,
    SocialsDetailsModule.module,
    AboutAirportModule.module,
    DelaysInfoModule.module,
    DeepLinksModule.module,
    CommonOptionsModule.module,
    TransportDescriptionModule.module,
    FilterFlightAirlineFeature.feature,
    ShareFlightFeature.feature,
    SignUpModule.module,
    AirportTipsCreateModule.module,
    AirportTipsCategoryModule.module,
    TipsModule.module,
    AirportTipsListModule.module,
    MediaViewerFeature.feature,
    AirportTransportModule.module,
    CommonBottomSheetInfoModule.module,
    ImportFlightsAppFeature.feature,
    AddFlightDetailsModule.module,
    TripsModule.module,
    ImportModule.module,
    UserFlightStatsFullMapFeature.feature,
    FlightStatsRecapFeature.feature,
    UserFlightStatsFullModule.module,
    AirportsFeature.feature,
    AirlinesFeature.feature,
    AircraftsFeature.feature,
    CountriesFeature.feature,
    FlightsFeature.feature,
    UserFlightStatsShareFeature.feature,
    PaywallV3Feature.feature,
    BenefitsModule.module,
    LayoverStatusFeature.feature,
    FlightTripDetailsFeature.feature,
    FlightTripMapFeature.feature,
    CalendarModule.module,
    SubscriptionsModule.module,
    MediaModule.module,
    ImportFlightsMainFeature.feature,
    AirportNewMapModule.module,
    SearchAirportGateModule.module,
    GatesModule.module,
    AddManualFlightModule.module,
    SearchFlightPartModule.module,
    AddFlightNoteModule.module,
    PickDateAndTimeModule.module,
    CommonEditNameModule.module,
    AuthModule.module,
    RateAppModule.module,
    FlightTripShareFeature.feature,
    AircraftDetailsModule.module,
    BoardingRulesModule.module,
    BaggagePriceDetailsModule.module,
    FlightBookingPreviewModule.module,
    RoutesFeature.feature,
    ImportFlightsAutoEmailFeature.feature,
    ShareWithFamilyFeature.feature,
    SharingModule.module,
    MyFlightsFilterFeature.feature,
    FilterModule.module,
    ImportFlightsQuickScanFeature.feature,
    TravelDocsFeature.feature,
    InviteFriendsFeature.feature,
    ClaimReferralRewardsFeature.feature,
    FlightCompensationsModule.module,
    ReferralModule.module,
)

/**
 * Runs the caller's block against a fresh ScopeContext, then records the qualifier on this
 * registry. Because the add comes after the block, the qualifier is not yet in this registry's
 * scopes while the block runs, and it is never added if the block throws. Every call builds a new
 * qualifier, so two calls on one registry make two add calls.
 */
fun InstanceRegistry.registerScope(scopeSet: (ScopeContext) -> Unit) {
    // The qualifier depends only on the FeatureScope class, not on the registry or the block.
    val qualifier = ScopeQualifier(FeatureScope::class)
    scopeSet(ScopeContext(qualifier, this))
    // this.scopes resolves to the receiving registry's member, not to the top-level list above,
    // which is read-only and has no add.
    this.scopes.add(qualifier)
}
