package com.norraren.android

import org.koin.dsl.bind
import ru.obletro.i_notifications.util.FcmTokenProcessLifecycleDelegate
import org.koin.core.qualifier.named
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.use_case.ValidateEmailLinkUseCase
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase
import ru.obletro.i_auth.api.AuthInterceptor
import ru.obletro.i_auth.api.UpdateAuthTokenInterceptor
import ru.obletro.i_auth.use_case.UpdateUserAuthTokenUseCase
import unnamed.getOrDefault
import unnamed.GoogleSignInUseCase
import ru.obletro.i_banners.AppBannersLogoutListener
import ru.obletro.i_banners.data.AppBannersStorage
import ru.obletro.i_settings.SettingsLogoutListener
import ru.obletro.i_settings.feature_request.UpdateAppNightModeRequest
import ru.obletro.i_settings.use_case.UpdateAppUiThemeUseCase
import ru.obletro.byair.domain.mediator.settings.UpdateAppNightModeRequestImpl
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsStorage
import ru.obletro.i_subscriptions.SubscriptionLogoutListener
import ru.obletro.i_tooltips.TooltipLogoutListener
import ru.obletro.i_user.UserLogoutListener as UserDataLogoutListener
import unnamed.UserLogoutListener
import unnamed.UserSignedUpChangedListener
import unnamed.UserSignedUpNotifier
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_analytics.tracker.AnalyticsTracker
import ru.obletro.i_analytics.tracker.FirebaseAnalyticsTracker
import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider
import ru.obletro.byair.features.common_alert.CommonAlertModule
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoModule
import ru.obletro.byair.features.main_tabs.mainTabsModule
import ru.obletro.byair.features.launcher.launcherModule
import ru.obletro.i_notifications.service.parser.PushMessageParser
import unnamed.ConfigRepository
import unnamed.WhatsNewStartStep
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser
import ru.obletro.i_deeplinks.data.CreateDeeplinkType
import ru.obletro.i_deeplinks.impl.factories.AbstractDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.AirportDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.AirportTipsDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.EmailAuthDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.FlightCompensationsDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.FlightDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.FlightsDeeplinkFactory
import ru.obletro.i_deeplinks.impl.factories.QuickScanShareDeeplinkFactory
import ru.obletro.i_deeplinks.impl.parser.SimpleDeeplinkParser
import ru.obletro.i_deeplinks.use_case.ParseDeeplinkUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallFactory
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.CanShowPaywallByTimeDecorator
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallAppLaunchCommand
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallCommand
import ru.obletro.byair.features.common_edit_name.CommonEditNameModule
import ru.obletro.byair.features.common_options.CommonOptionsModule
import unnamed.subscriptionInfoModule
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeModule
import unnamed.AppLogger2
import unnamed.AppLogger
import unnamed.AppResources
import unnamed.NotificationChannelSetup
import unnamed.UpdateIntervalEstimator
import unnamed.WidgetDataMapper
import ru.obletro.i_wear.use_case.SendWearDataUseCase
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase
import ru.obletro.byair.domain.flight.SubscribedToFlightListenerImpl
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.repository.widget.FlightWidgetStorage
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository
import ru.obletro.i_flights.repository.widget.WidgetFlightRepositoryImpl
import ru.obletro.i_flights.use_case.SubscribeFlightWidgetInfoUseCase
import ru.obletro.i_flights.use_case.ToggleWidgetTripFlightUseCase
import ru.obletro.i_rate_app.AppReviewManager
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest
import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase
import ru.obletro.byair.domain.mediator.rate_app.ShowRateAppSoftPromptRequestImpl
import ru.obletro.byair.features.rate_app.RateAppModule
import ru.obletro.byair.features.flight_compensations.FlightCompensationsModule
import ru.obletro.byair.features.whats_new.whatsNewModule
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsRepository
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsRepositoryImpl
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsStorage
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsStorage
import ru.obletro.i_rate_app.repository.AppReviewStorage
import unnamed.IntentActionsManager
import unnamed.LogcatAppLogger
import unnamed.MainTabsOpenedListener
import unnamed.MainTabsOpenedListenerImpl
import unnamed.AirportsTabFeatureDependencies
import unnamed.AirportsTabFeatureDependenciesImpl
import unnamed.MainTabsFeatureDependencies
import unnamed.MainTabsFeatureDependenciesImpl
import unnamed.MainTab
import unnamed.MainTabRoute
import unnamed.AirportsTabRoute
import org.koin.core.module.Module
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase
import unnamed.ActivityResultRouter
import unnamed.ImageStore
import unnamed.locationModule
import ru.obletro.byair.features.airports_tab.airportsTabModule
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabFeature
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.MyFlightsFilterFeature
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainFeature
import ru.obletro.byair.features.airport_info.AirportInfoModule
import ru.obletro.byair.features.flight_details.FlightDetailsModule
import ru.obletro.byair.features.search_airports.SearchAirportsModule
import ru.obletro.i_airports.use_case.GetAirportInfoUseCase
import unnamed.navigationModule
import ru.obletro.byair.domain.common.SupportChatManagerImpl
import unnamed.SupportChatManager
import kotlinx.coroutines.CoroutineScope
import unnamed.AppScope
import ru.obletro.byair.domain.common.NetworkStatusListener
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineModule
import ru.obletro.byair.features.media_viewer.MediaViewerFeature
import ru.obletro.byair.features.force_update.appForceUpdateModule
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders.notificationRemindersModule
import ru.obletro.byair.features.socials_details.socialsDetailsModule
import unnamed.DisplayFormatter
import ru.obletro.i_subscriptions.PaywallPaymentDoneListener
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import ru.obletro.i_user.repository.preferences.UserPreferencesStorage
import ru.obletro.i_user.repository.email_import.UserEmailForwardStorage
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository
import ru.obletro.i_user.repository.email_import.UserEmailImportRepositoryImpl
import ru.obletro.i_user.repository.email_import.UserEmailImportStorage
import ru.obletro.i_user.use_case.GetUserEmailForwardStatusUseCase
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository
import ru.obletro.i_user.repository.preferences.UserPreferencesRepositoryImpl
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase
import ru.obletro.i_flights.repository.search_flights.SearchFlightsStorage
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepositoryImpl
import ru.obletro.i_flights.use_case.SearchFlightsUseCase
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsStorage
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsRepository
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsRepositoryImpl
import unnamed.GetPersonalSuggestionsUseCase
import ru.obletro.i_flights.use_case.ClearSearchFlightsHistoryUseCase
import ru.obletro.i_tooltips.data.TooltipsStorage
import ru.obletro.i_tooltips.use_case.TooltipsUseCase
import ru.obletro.byair.features.email_subscription.EmailSubscriptionModule
import ru.obletro.byair.features.flights_tab.FlightsTabModule
import ru.obletro.byair.features.paywallv3.PaywallV3Feature
import ru.obletro.byair.features.import_flights.quick_scan.ImportFlightsQuickScanFeature
import unnamed.ProBannerInteractor
import unnamed.QuickScanStoreDeps
import unnamed.QuickScanStoreDepsImpl
import ru.obletro.i_app_update.use_case.StartAppUpdateUseCase
import org.koin.android.ext.koin.androidApplication
import unnamed.CurrentActivityHolder
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository
import ru.obletro.i_user.repository.map_style.UserMapStyleRepositoryImpl
import ru.obletro.i_user.repository.map_style.UserMapStyleStorage
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepository
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepositoryImpl
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleStorage
import androidx.room.Room
import ru.obletro.database.tables.db.AppDatabase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.repository.alerts.UserAlertsRepository
import ru.obletro.i_user.repository.alerts.UserAlertsRepositoryImpl
import ru.obletro.i_user.repository.alerts.UserAlertsStorage
import ru.obletro.i_user.use_case.GetUserAlertsUseCase
import ru.obletro.i_user.use_case.SetEmailUseCase
import ru.obletro.byair.domain.mediator.auth.UpdateSelfProfileRequestImpl
import unnamed.UpdateSelfProfileRequest
import ru.obletro.network.result_handler.AdaptiveLayoutConfig
import ru.obletro.network.result_handler.RequestResultHandlerDelegate
import unnamed.RequestResultHandler
import ru.obletro.i_app_update.api.AppUpdateApi
import ru.obletro.i_app_update.use_case.CheckNeedForceUpdateUseCase
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase
import ru.obletro.i_whats_new.repository.WhatsNewRepository
import ru.obletro.i_whats_new.repository.WhatsNewRepositoryImpl
import ru.obletro.i_whats_new.repository.WhatsNewStorage
import ru.obletro.i_whats_new.use_case.ShouldShowWhatsNewUseCase
import ru.obletro.i_whats_new.use_case.MarkWhatsNewShownUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.DebugLogger
import unnamed.RemoteConfigProvider
import unnamed.RemoteConfigSource
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionFactory
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionAppLaunchCommand
import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionCommand
import unnamed.NewsletterSubscriptionRequest
import ru.obletro.i_settings.data.user.UserSettingsStorage
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.data.device_id.DeviceIdBlockStorage
import ru.obletro.i_auth.data.device_id.DeviceIdPrefsStorage
import ru.obletro.i_auth.repository.UserDeviceIdRepository
import ru.obletro.i_auth.repository.UserDeviceIdRepositoryImpl
import ru.obletro.i_auth.use_case.ClearUserAuthDataUseCase
import ru.obletro.i_airports.api.AirportsApi
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepositoryImpl
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsStorage
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepositoryImpl
import ru.obletro.i_airports.repository.main_list.AirportsMainListStorage
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import ru.obletro.i_airports.repository.search.SearchAirportsRepository
import ru.obletro.i_airports.repository.search.SearchAirportsRepositoryImpl
import ru.obletro.i_airports.repository.search.SearchAirportsStorage
import ru.obletro.i_airports.use_case.SearchAirportsUseCase
import unnamed.RefreshFavoriteAirportsUseCase
import unnamed.RefreshNearestAirportsUseCase
import unnamed.RefreshRecentAirportsUseCase
import unnamed.RequestDataDelegate
import unnamed.RequestDataDelegateImpl
import unnamed.NetworkErrorMapper
import ru.obletro.i_user.repository.referral.UserReferralInfoStorage
import ru.obletro.i_user.repository.referral.UserReferralInfoRepository
import ru.obletro.i_user.repository.referral.UserReferralInfoRepositoryImpl
import ru.obletro.i_user.repository.referral.UserReferralRewardsStorage
import ru.obletro.i_user.repository.referral.UserReferralRewardsRepository
import ru.obletro.i_user.repository.referral.UserReferralRewardsRepositoryImpl
import ru.obletro.i_user.feature_request.GenerateReferralLinkRequest
import ru.obletro.byair.domain.mediator.user.GenerateReferralLinkRequestImpl
import ru.obletro.i_user.use_case.GetUserReferralInfoUseCase
import ru.obletro.i_user.use_case.GenerateUserReferralLinkUseCase
import ru.obletro.i_airports.repository.info.AirportInfoStorage
import ru.obletro.i_airports.repository.info.AirportInfoRepository
import ru.obletro.i_airports.repository.info.AirportInfoRepositoryImpl
import ru.obletro.i_airport_tips.api.AirportTipsApi
import ru.obletro.i_airport_tips.repository.airports.AirportTipsStorage
import ru.obletro.i_airport_tips.repository.airports.AirportTipsRepository
import ru.obletro.i_airport_tips.repository.airports.AirportTipsRepositoryImpl
import ru.obletro.i_airport_tips.use_case.GetAirportTipsUseCase
import ru.obletro.i_airport_tips.use_case.CreateAirportTipUseCase
import ru.obletro.i_airport_tips.use_case.DeleteUserTipUseCase
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase
import ru.obletro.i_notifications.api.NotificationsApi
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase
import unnamed.CheckUserLoggedInRequest
import ru.obletro.byair.domain.mediator.auth.CheckUserLoggedInRequestImpl
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsStorage
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepositoryImpl
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest
import ru.obletro.byair.domain.mediator.flights.ProvideUserLocationRequestImpl
import ru.obletro.i_flights.use_case.SearchAircraftModelUseCase
import ru.obletro.i_flights.use_case.SearchAircraftTailNumberUseCase
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepositoryImpl
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import ru.obletro.i_flights.data.FlightDetailsMapper
import ru.obletro.i_flights.repository.details.FlightDetailsStorage
import ru.obletro.i_flights.FlightLogoutListener
import ru.obletro.i_flight_stats.FlightStatsLogoutListener
import ru.obletro.i_flight_stats.repository.flight_stats.UserStatsFlightsStorage
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsStorage
import unnamed.ETagDataSource
import ru.obletro.i_flights.repository.details.FlightDetailsRepository
import ru.obletro.i_flights.repository.details.FlightDetailsRepositoryImpl
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase
import ru.obletro.i_flights.use_case.PrefetchUserTripsUseCase
import ru.obletro.i_flights.use_case.ConnectTripsUseCase
import ru.obletro.i_flights.use_case.SplitTripsUseCase
import ru.obletro.i_flights.use_case.DeleteTripsUseCase
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase
import ru.obletro.i_user.repository.referral_code.UserReferralCodeStorage
import ru.obletro.i_user.repository.referral_code.UserReferralCodeRepository
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase
import ru.obletro.i_user.use_case.SaveUserReferralCodeUseCase
import ru.obletro.i_deeplinks.feature_request.AwaitReferralCodeRequest
import ru.obletro.byair.domain.mediator.deeplinks.AwaitReferralCodeRequestImpl
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase
import ru.obletro.i_notifications.feature_request.FlightFollowedRequest
import ru.obletro.byair.domain.mediator.notifications.FlightFollowedRequestImpl
import ru.obletro.byair.domain.mediator.notifications.FlightUnfollowedRequestImpl
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.SubscriptionsSDKProviderImpl
import ru.obletro.i_subscriptions.api.SubscriptionsApi
import ru.obletro.i_subscriptions.use_case.AvailablePackagesCache
import ru.obletro.i_subscriptions.use_case.GetAppUsersReviewsUseCase
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase
import ru.obletro.i_subscriptions.use_case.GetPaymentOfferUseCase
import ru.obletro.byair.domain.mediator.subscriptions.GetFacebookAnonymousIdRequestImpl
import ru.obletro.byair.domain.mediator.subscriptions.GetFirebaseAppInstanceIdRequestImpl
import ru.obletro.byair.domain.mediator.subscriptions.GetUserSubscriptionIdRequestImpl
import ru.obletro.i_subscriptions.feature_request.GetFacebookAnonymousIdRequest
import ru.obletro.i_subscriptions.feature_request.GetFirebaseAppInstanceIdRequest
import ru.obletro.i_subscriptions.feature_request.GetUserSubscriptionIdRequest
import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase
import ru.obletro.i_subscriptions.use_case.SyncRevenueCatAttributionIdentifiersUseCase
import ru.obletro.i_subscriptions.use_case.UpdateSubscriptionUserIdUseCase
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartAlternativePurchaseFlowDelegate
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartGooglePlayPurchaseFlowDelegate
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate

import ru.obletro.i_calendars.storage.calendars.ExportCalendarsStorage
import ru.obletro.i_calendars.storage.calendars.ImportCalendarsStorage
import ru.obletro.i_calendars.storage.export_events.ExportedCalendarEventsStorage
import ru.obletro.i_calendars.storage.migration.CalendarMigrationStorage
import ru.obletro.i_calendars.storage.throttle.CalendarImportThrottleStorage
import ru.obletro.i_calendars.throttle.CalendarImportThrottle
import ru.obletro.i_calendars.throttle.CalendarImportThrottleImpl
import ru.obletro.i_calendars.repository.export.CalendarExportRepository
import ru.obletro.i_calendars.repository.export.CalendarExportRepositoryImpl
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepositoryImpl
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepositoryImpl
import ru.obletro.i_calendars.repository.sync.CalendarProviderResolver
import ru.obletro.i_calendars.repository.sync.CalendarSyncRepository
import ru.obletro.i_calendars.repository.sync.CalendarSyncRepositoryImpl
import ru.obletro.i_calendars.repository.user_calendars.UserCalendarsRepository
import ru.obletro.i_calendars.repository.user_calendars.UserCalendarsRepositoryImpl
import ru.obletro.i_calendars.use_case.GetUserCalendarsUseCase
import ru.obletro.i_calendars.use_case.GetSelectableCalendarsUseCase
import ru.obletro.i_calendars.use_case.GetImportCalendarsUseCase
import ru.obletro.i_calendars.use_case.SaveImportCalendarUseCase
import ru.obletro.i_calendars.use_case.UpdateImportCalendarUseCase
import ru.obletro.i_calendars.use_case.RemoveImportCalendarUseCase
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase
import ru.obletro.i_calendars.use_case.SetExportCalendarUseCase
import ru.obletro.i_calendars.use_case.ClearExportCalendarUseCase
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase
import ru.obletro.i_calendars.use_case.SyncUserPhoneCalendarsUseCase
import ru.obletro.i_calendars.use_case.GetUserCalendarEventsUseCase
import ru.obletro.i_calendars.use_case.ReconcileImportCalendarsUseCase
import ru.obletro.i_calendars.use_case.MigrateCalendarSyncSettingsUseCase
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest
import ru.obletro.i_calendars.feature_request.GetLegacyCalendarSyncRequest
import ru.obletro.i_calendars.feature_request.CreateFlightShareLinkRequest
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarExportRequest
import ru.obletro.i_calendars.feature_request.FormatCalendarEventTimeRequest
import ru.obletro.i_calendars.feature_request.ObserveSubscriptionPurchasedRequest
import ru.obletro.byair.domain.mediator.calendar.GetExportCalendarInfoRequestImpl
import ru.obletro.byair.domain.mediator.calendar.GetLegacyCalendarSyncRequestImpl
import ru.obletro.byair.domain.mediator.calendar.CreateFlightShareLinkRequestImpl
import ru.obletro.byair.domain.mediator.calendar.CheckIfUserEligibleForCalendarExportRequestImpl
import ru.obletro.byair.domain.mediator.calendar.FormatCalendarEventTimeRequestImpl
import ru.obletro.byair.domain.mediator.calendar.ObserveSubscriptionPurchasedRequestImpl
import ru.obletro.i_calendars.CalendarsLogoutListener
import ru.obletro.i_deeplinks.api.creator.DeeplinkCreator
import ru.obletro.i_deeplinks.impl.creator.SimpleDeeplinkCreator
import ru.obletro.i_deeplinks.use_case.CreateDeeplinkUseCase
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage
import ru.obletro.i_settings.use_case.GetAppThemeUseCase
import ru.obletro.i_location.GetUserLocationAccessUseCase
import ru.obletro.i_location.feature_request.HasLocationPermissionsRequest
import ru.obletro.byair.domain.mediator.location.HasLocationPermissionsRequestImpl
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallOnboardingCommand
// flight stats
import ru.obletro.i_flight_stats.api.FlightStatsApi
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepositoryImpl
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserMapStatsStorage
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepositoryImpl
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapUseCase
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.RoutesFeature
/**
 * The application that the manifest names: starts Koin with the application's context and the
 * modules that the app's files declare, and has the process lifecycle delegates they declare
 * follow the process.
 */
class App : Application() {

    private var processObservers: List<DefaultLifecycleObserver> = listOf()

    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            androidContext(this@App)
            modules(appModules + appModule)
        }.koin
        // The modules' process lifecycle delegates follow the app's process.
        processObservers = koin.getAll<DefaultLifecycleObserver>()
        processObservers.forEach { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
        // The support chat's website, as the start's Crisp step configures it.
        im.crisp.client.external.Crisp.configure(applicationContext, "YOUR_CRISP_WEBSITE_ID")
    }

    // Only emulated processes end this way (Robolectric ends each test's application so); Koin
    // goes with the application that started it.
    override fun onTerminate() {
        processObservers.forEach { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        stopKoin()
        super.onTerminate()
    }

    companion object {
        // What the view models, handlers and the start's checks get and no module of the files
        // declares, as their constructors take it: the app-wide singletons, the network layer and
        // the repositories and use cases of the joined screens. Notes: the analytics tracker has
        // only the trackers that the modules declare (Firebase's; Facebook's provider is in no file);
        // the database's migrations' classes are in no file yet; the activity holder is created at
        // the start, to see the first resumed activity; the remote config is Firebase's stand-in.
        val appModule: Module = module {
            single { IntentActionsManager(androidContext()) }
            single<MainTabsOpenedListener> { MainTabsOpenedListenerImpl() }
            single<AppLogger2> { LogcatAppLogger() }
            single { AnalyticsTrackerUseCase(true, getAll()) }
            single<SupportChatManager> { SupportChatManagerImpl(androidContext()) }
            single<CoroutineScope> { AppScope }
            single { NetworkStatusListener(androidContext(), get()) }
            single { UserMapStyleStorage(androidContext()) }
            factory<UserMapStyleRepository> { UserMapStyleRepositoryImpl(get()) }
            single { UserShareMapStyleStorage(androidContext()) }
            factory<UserShareMapStyleRepository> { UserShareMapStyleRepositoryImpl(get()) }
            single(createdAtStart = true) { CurrentActivityHolder(androidApplication()) }
            single { StartAppUpdateUseCase(androidContext(), get()) }
            single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "by-air-app-database").build() }
            factory { get<AppDatabase>().dao() }
            factory { GetLocalUserInfoUseCase(get()) }
            single {
                Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                }
            }
            // The stored token goes out with each request; a 401 (or a 403 without a token, as on a first start)
            // fetches a new anonymous token and sends the request again with it.
            single {
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(get()))
                    .addInterceptor(
                        UpdateAuthTokenInterceptor(
                            { get<UpdateUserAuthTokenUseCase>()(UpdateUserAuthTokenUseCase.Params(force = true)) },
                            { get<GetUserAuthTokenUseCase>()().getOrDefault("") },
                        ),
                    )
                    .build()
            }
            single {
                Retrofit.Builder()
                    // -Dapi.base.url (ending with /) points the app at another server, the backend's stand-in
                    .baseUrl(System.getProperty("api.base.url") ?: "https://api.service.example/")
                    .client(get<OkHttpClient>())
                    .addConverterFactory(get<Json>().asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            single { get<Retrofit>().create(UserApi::class.java) }
            single { AdaptiveLayoutConfig.BannerState() }
            single {
                AdaptiveLayoutConfig(get(), get(), get(), AdaptiveLayoutConfig.ErrorMapper(NetworkErrorMapper::mapError))
            }
            factory<RequestResultHandler> { RequestResultHandlerDelegate(get()) }
            single { UserAlertsStorage(androidContext()) }
            factory<UserAlertsRepository> { UserAlertsRepositoryImpl(get(), get(), get()) }
            factory { GetUserAlertsUseCase(get()) }
            single { get<Retrofit>().create(AppUpdateApi::class.java) }
            factory { CheckNeedForceUpdateUseCase(get(), androidContext(), get()) }
            single { EmailSubscriptionUserActionsPreferencesStorage(androidContext()) }
            factory { UpdateEmailSubscriptionShowTimeUseCase(get()) }
            single { PaywallUserActionsPreferencesStorage(androidContext()) }
            factory { UpdatePaywallShowTimeUseCase(get()) }
            single { WhatsNewStorage(androidContext()) }
            factory<WhatsNewRepository> { WhatsNewRepositoryImpl(get()) }
            factory { ShouldShowWhatsNewUseCase(androidContext(), get()) }
            single { DebugLogger() }
            single { FirebaseRemoteConfig.getInstance() }
            single<RemoteConfigProvider> { RemoteConfigSource(androidContext(), get(), get()) }
            factory<HasUserSubscriptionToNewsLetterRequest> { NewsletterSubscriptionRequest(get()) }
            factory { NeedShowEmailSubscriptionAppLaunchCommand(get(), get(), get()) }
            @Suppress("UNCHECKED_CAST")
            factory {
                NeedShowEmailSubscriptionFactory(
                    mapOf(
                        NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch to
                            get<NeedShowEmailSubscriptionAppLaunchCommand>() as NeedShowEmailSubscriptionCommand<NeedShowEmailSubscriptionUseCase.Target>,
                    ),
                )
            }
            factory { NeedShowEmailSubscriptionUseCase(get()) }
            single { UserSettingsStorage(androidContext()) }
            factory { GetUserSettingsUseCase(get()) }
            single { AuthTokenPreferencesStorage(androidContext()) }
            single { DeviceIdPrefsStorage(androidContext()) }
            single { DeviceIdBlockStorage(androidContext()) }
            factory<UserDeviceIdRepository> { UserDeviceIdRepositoryImpl(get(), get()) }
            factory { ClearUserAuthDataUseCase(get(), get()) }
            factory<RequestDataDelegate> { RequestDataDelegateImpl() }
            single { get<Retrofit>().create(AirportsApi::class.java) }
            single { AirportsMainListStorage(androidContext()) }
            single { FavoriteAirportsStorage(androidContext()) }
            factory<AirportsMainListRepository> { AirportsMainListRepositoryImpl(get(), get(), get(), get()) }
            factory<FavoriteAirportsRepository> { FavoriteAirportsRepositoryImpl(get(), get(), get(), get()) }
            factory { RefreshNearestAirportsUseCase(get()) }
            factory { RefreshRecentAirportsUseCase(get()) }
            factory { RefreshFavoriteAirportsUseCase(get()) }
            factory { GetAirportsByLocationUseCase(get()) }
            factory { GetAirportsByHistoryUseCase(get()) }
            factory { GetFavoriteAirportsUseCase(get()) }
            factory { ToggleAirportsFavoriteUseCase(get(), get(), get(), get()) }
            single { SearchAirportsStorage(androidContext()) }
            factory<SearchAirportsRepository> { SearchAirportsRepositoryImpl(get(), get(), get(), get()) }
            factory { SearchAirportsUseCase(get()) }
            factory<UpdateSelfProfileRequest> { UpdateSelfProfileRequestImpl(get()) }
            factory { SetEmailUseCase(get(), get(), get()) }
            single { androidContext().resources }
            single { DisplayFormatter(androidContext()) }
            single { PaywallPaymentDoneListener() }
            single { get<Retrofit>().create(FlightsApi::class.java) }
            single { GetSearchFlightsFiltersUseCase() }
            single { UserReferralInfoStorage(androidContext()) }
            factory<GenerateReferralLinkRequest> { GenerateReferralLinkRequestImpl(androidContext()) }
            factory<UserReferralInfoRepository> { UserReferralInfoRepositoryImpl(get(), get(), get(), get(), get()) }
            factory { GetUserReferralInfoUseCase(get()) }
            factory { GenerateUserReferralLinkUseCase(get()) }
            single { UserReferralRewardsStorage(androidContext()) }
            factory<UserReferralRewardsRepository> { UserReferralRewardsRepositoryImpl(get(), get(), get(), get()) }
            single { AirportInfoStorage(androidContext()) }
            factory<AirportInfoRepository> { AirportInfoRepositoryImpl(get(), get(), get(), get(), get()) }
            single { get<Retrofit>().create(AirportTipsApi::class.java) }
            single { AirportTipsStorage(androidContext()) }
            factory<AirportTipsRepository> { AirportTipsRepositoryImpl(get(), get(), get(), get()) }
            factory { GetAirportTipsUseCase(get()) }
            factory { CreateAirportTipUseCase(get(), get()) }
            factory { DeleteUserTipUseCase(get(), get()) }
            factory { RateAirportTipUseCase(get(), get()) }
            single { get<Retrofit>().create(NotificationsApi::class.java) }
            factory { GetUserAuthTokenUseCase(get()) }
            factory { CheckUserLoggedInUseCase(get()) }
            factory<CheckUserLoggedInRequest> { CheckUserLoggedInRequestImpl(get()) }
            factory { UpdateFcmTokenUseCase(get(), get(), get()) }
            single { SearchFlightsStorage(androidContext()) }
            factory<SearchFlightsRepository> { SearchFlightsRepositoryImpl(get(), get(), get(), get()) }
            factory { SearchFlightsUseCase(get()) }
            factory { ClearSearchFlightsHistoryUseCase(get(), get()) }
            single { FlightsSuggestionsStorage(androidContext()) }
            factory<FlightsSuggestionsRepository> { FlightsSuggestionsRepositoryImpl(get(), get(), get(), get()) }
            factory<ProvideUserLocationRequest> { ProvideUserLocationRequestImpl(get()) }
            factory { SearchAircraftModelUseCase(get(), get()) }
            factory { SearchAircraftTailNumberUseCase(get(), get()) }
            factory { SearchFlightsSuggestionsUseCase(get(), get(), get(), get()) }
            single { UserPreferencesStorage(androidContext()) }
            factory<UserPreferencesRepository> { UserPreferencesRepositoryImpl(get()) }
            factory { GetUserPreferencesUseCase(get()) }
            // the e-mail import's forwarding address (the e-mail import screen)
            single { UserEmailImportStorage(androidContext()) }
            single { UserEmailForwardStorage(androidContext()) }
            factory<UserEmailImportRepository> { UserEmailImportRepositoryImpl(get(), get(), get(), get(), get()) }
            factory { GetUserEmailForwardStatusUseCase(get()) }
            factory { UpdateUserPreferencesUseCase(get()) }
            single { PersonalSuggestionsStorage(androidContext()) }
            factory<PersonalSuggestionsRepository> { PersonalSuggestionsRepositoryImpl(get(), get(), get(), get()) }
            factory { GetPersonalSuggestionsUseCase(get()) }
            single { TooltipsStorage(androidContext()) }
            factory { TooltipsUseCase(get()) }
            single { UserFlightTripsStorage(androidContext()) }
            factory<UserFlightsRepository> { UserFlightsRepositoryImpl(get(), get(), get()) }
            factory { GetUserFlightsUseCase(get()) }
            factory { GetUserTripsFiltersForDisplayUseCase(get()) }
            single { GetUserTripsFiltersUseCase() }
            factory { FlightDetailsMapper() }
            single { FlightDetailsStorage(androidContext()) }
            factory<FlightDetailsRepository> { FlightDetailsRepositoryImpl(get(), get(), get(), get(), get(), AppLogger) }
            factory { GetFlightDetailsUseCase(get()) }
            factory { PrefetchUserTripsUseCase(get(), get(), get(), get(), get()) }
            factory { ConnectTripsUseCase(get(), get()) }
            factory { SplitTripsUseCase(get(), get()) }
            factory { DeleteTripsUseCase(get(), get()) }
            factory { RemoveFlightFromTripUseCase(get(), get()) }
            single { UserReferralCodeStorage(androidContext()) }
            factory { UserReferralCodeRepository(get()) }
            factory { GetUserReferralCodeUseCase(get()) }
            factory { SaveUserReferralCodeUseCase(get()) }
            factory<AwaitReferralCodeRequest> { AwaitReferralCodeRequestImpl(get()) }
            factory { UpdateFlightDetailsCacheUseCase(get()) }
            factory<FlightFollowedRequest> { FlightFollowedRequestImpl(get()) }
            factory { SubscribeToFlightUseCase(get(), get(), get()) }
            // Auth: the sign-in events, the logout listeners (each under its class's name, as the
            // modules that the files declare name them) and the notifier that runs them all.
            single { UserSignedUpChangedListener() }
            single { AppBannersStorage(androidContext()) }
            single { FlightNotificationSettingsStorage(androidContext()) }
            factory<UserLogoutListener>(named("SubscriptionLogoutListener")) { SubscriptionLogoutListener(get(), get()) }
            factory<UserLogoutListener>(named("TooltipLogoutListener")) { TooltipLogoutListener(get()) }
            factory<UserLogoutListener>(named("AppBannersLogoutListener")) { AppBannersLogoutListener(get()) }
            factory<UserLogoutListener>(named("SettingsLogoutListener")) { SettingsLogoutListener(get(), get()) }
            factory<UserLogoutListener>(named("UserLogoutListener")) { UserDataLogoutListener(get(), get()) }
            factory { UserSignedUpNotifier(ArrayList(getAll<UserLogoutListener>()), get()) }
            // The auth calls have a dispatcher of their own: the token refresh waits for anon_auth on the refused requests'
            // threads, which may hold all of the shared dispatcher's five places for the host.
            single { get<Retrofit>().newBuilder().client(get<OkHttpClient>().newBuilder().dispatcher(Dispatcher()).build()).build().create(AuthApi::class.java) }
            factory { ValidateEmailLinkUseCase(get(), get(), get(), get(), get(), get()) }
            // Google sign-in (the auth module of the files binds it): Play services' authorization from the
            // activity in front, then the server auth code traded for the session (the sign-up sheet's
            // SignUpVm sends it).
            factory { SignInWithGoogleUseCase(get(), get(), get(), get(), get(), get()) }
            factory { GoogleSignInUseCase(get(), get(), get(), get(), get()) }
            // The notifications' process delegate: sends the FCM token of a logged-in user when the
            // process starts (the app adds every DefaultLifecycleObserver to the process lifecycle).
            single { FcmTokenProcessLifecycleDelegate(get(), get()) } bind DefaultLifecycleObserver::class
            // The launcher's start. Its deeplink processor reads the push payload and the link
            // (on the links' host; the paywall's link factory waits on its AppsFlyer host, which no
            // file gives); its start checker asks whether the paywall shows after the launch (the paywall block below).
            single { PushMessageParser() }
            single {
                val host = "https://flights.example/"
                AbstractDeeplinkFactory(
                    mapOf(
                        CreateDeeplinkType.ShareQuickScan::class to QuickScanShareDeeplinkFactory(),
                        CreateDeeplinkType.Flights::class to FlightsDeeplinkFactory(host),
                        CreateDeeplinkType.Flight::class to FlightDeeplinkFactory(host),
                        CreateDeeplinkType.FlightCompensations::class to FlightCompensationsDeeplinkFactory(),
                        CreateDeeplinkType.Airport::class to AirportDeeplinkFactory(host),
                        CreateDeeplinkType.AirportTips::class to AirportTipsDeeplinkFactory(host),
                        CreateDeeplinkType.EmailAuth::class to EmailAuthDeeplinkFactory(host),
                    ),
                )
            }
            factory<DeeplinkParser> { SimpleDeeplinkParser(get()) }
            factory { ParseDeeplinkUseCase(get()) }
            single<ConfigRepository> { WhatsNewStartStep() }
            // What's new is marked seen (the sheet's store and the onboarding save the installed version)
            factory { MarkWhatsNewShownUseCase(androidContext(), get()) }
            // The main tabs' hooks and the routes of their tabs (one MainTabRoute a tab, named by
            // the tab; a tab's feature may declare its own in its module)
            single<MainTabsFeatureDependencies> { MainTabsFeatureDependenciesImpl(getAll()) }
            single(named(MainTab.Airports.name)) { MainTabRoute(MainTab.Airports) { AirportsTabRoute.defaultInstance } }
            // The widget: the update worker's channels and refresh estimate, the widget's trip and its state, the Wear data sender, the flight listener and its calendar use cases
            single { AppResources(androidContext()) }
            factory { NotificationChannelSetup(androidContext(), get()) }
            factory { UpdateIntervalEstimator() }
            single { FlightWidgetStorage(androidContext()) }
            factory<WidgetFlightRepository> { WidgetFlightRepositoryImpl(get(), get(), get(), get()) }
            factory { SubscribeFlightWidgetInfoUseCase(get()) }
            factory { ToggleWidgetTripFlightUseCase(get()) }
            factory { WidgetDataMapper(androidContext()) }
            // The quick scan's image store, permissions, activity results and file import
            single { ImageStore(androidContext()) }
            single { PermissionsManager(androidContext()) }
            single { ActivityResultRouter() }
            factory { ImportFlightsFromFileUseCase(get(), get()) }
            factory { ImportFlightsFromAnotherAppFileUseCase(get(), get()) }
            factory { ConfirmImportFlightsFromFileUseCase(get(), get()) }
            // The paywall v3's prices
            single { get<Retrofit>().create(SubscriptionsApi::class.java) }
            single<SubscriptionsSDKProvider> { SubscriptionsSDKProviderImpl() }
            single { AvailablePackagesCache() }
            factory { GetPaymentOfferUseCase(get(), get()) }
            factory { GetAvailablePackagesUseCase(get(), get(), get(), get(), get()) }
            factory { GetAppUsersReviewsUseCase() }
            // The paywall v3's purchase (its delegates by the purchase type)
            factory<GetUserSubscriptionIdRequest> { GetUserSubscriptionIdRequestImpl(get()) }
            factory<GetFirebaseAppInstanceIdRequest> { GetFirebaseAppInstanceIdRequestImpl(androidContext()) }
            factory<GetFacebookAnonymousIdRequest> { GetFacebookAnonymousIdRequestImpl(androidContext()) }
            factory { SyncRevenueCatAttributionIdentifiersUseCase(get(), get(), get(), AppLogger) }
            factory { UpdateSubscriptionUserIdUseCase(get(), get(), get(), get()) }
            factory { CreateRussianPaymentReceiptUseCase(get(), get()) }
            factory { StartGooglePlayPurchaseFlowDelegate(get(), get(), AppLogger, get()) }
            factory { StartAlternativePurchaseFlowDelegate(get(), get()) }
            @Suppress("UNCHECKED_CAST")
            factory {
                StartPurchaseFlowUseCase(
                    mapOf(
                        StartPurchaseFlowDelegate.Type.GooglePlay::class to
                            get<StartGooglePlayPurchaseFlowDelegate>() as StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type>,
                        StartPurchaseFlowDelegate.Type.Alternate::class to
                            get<StartAlternativePurchaseFlowDelegate>() as StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type>,
                    ),
                )
            }
            factory { SendWearDataUseCase(androidContext()) }
            factory { BuildFlightShareTextUseCase(get(), get()) }
            factory { AddFlightToUserCalendarUseCase(androidContext(), get(), get(), get(), AppLogger, get(), get()) }
            single<SubscribedToFlightListener> { SubscribedToFlightListenerImpl(androidContext(), get(), get(), get()) }
            // The app review prompt's manager (the quick scan's import, the travel docs and the flight
            // stats tell it their events); its soft prompt request (the rate-app sheet) follows.
            single { AppReviewStorage(androidContext()) }
            single { AppReviewOpenedFlightsStorage(androidContext()) }
            single { AppReviewManager(get(), get(), get(), get(), get(), AppLogger) }
            // The quick scan's deps, QuickScanStoreDepsImpl over the pro banner
            factory { ProBannerInteractor(get(), get(), get()) }
            factory<QuickScanStoreDeps> { QuickScanStoreDepsImpl(get(), androidContext()) }
            // Calendar: the calendars' storages, repositories, use cases and requests, as the
            // calendar module of the files binds them (storages and repositories single, the rest
            // factories), and its logout listener; links made over the launcher's deeplink factories.
            single { ExportedCalendarEventsStorage(androidContext()) }
            single { ImportCalendarsStorage(androidContext()) }
            single { ExportCalendarsStorage(androidContext()) }
            single { CalendarMigrationStorage(androidContext()) }
            single { CalendarImportThrottleStorage(androidContext()) }
            single<CalendarImportThrottle> { CalendarImportThrottleImpl(get()) }
            single<CalendarExportRepository> { CalendarExportRepositoryImpl(get()) }
            single<ImportCalendarsRepository> { ImportCalendarsRepositoryImpl(get()) }
            single<ExportCalendarsRepository> { ExportCalendarsRepositoryImpl(get()) }
            single<CalendarSyncRepository> { CalendarSyncRepositoryImpl(androidContext(), AppLogger) }
            single { CalendarProviderResolver(androidContext()) }
            single<UserCalendarsRepository> { UserCalendarsRepositoryImpl(androidContext(), AppLogger, get()) }
            factory { GetUserCalendarsUseCase(get()) }
            factory { GetSelectableCalendarsUseCase(get(), get()) }
            factory { GetImportCalendarsUseCase(get()) }
            factory { SaveImportCalendarUseCase(get()) }
            factory { UpdateImportCalendarUseCase(get()) }
            factory { RemoveImportCalendarUseCase(get()) }
            factory { GetExportCalendarUseCase(get()) }
            factory { SetExportCalendarUseCase(get()) }
            factory { ClearExportCalendarUseCase(get()) }
            factory { ClearExportedCalendarEventsUseCase(get()) }
            factory { SyncUserPhoneCalendarsUseCase(get()) }
            factory { GetUserCalendarEventsUseCase(get(), get(), AppLogger) }
            factory { ReconcileImportCalendarsUseCase(get(), get()) }
            factory { MigrateCalendarSyncSettingsUseCase(get(), get(), get(), get(), get(), AppLogger) }
            factory<GetExportCalendarInfoRequest> { GetExportCalendarInfoRequestImpl(get()) }
            factory<GetLegacyCalendarSyncRequest> { GetLegacyCalendarSyncRequestImpl(get()) }
            factory<CreateFlightShareLinkRequest> { CreateFlightShareLinkRequestImpl(get()) }
            factory<CheckIfUserEligibleForCalendarExportRequest> { CheckIfUserEligibleForCalendarExportRequestImpl(get(), get()) }
            factory<FormatCalendarEventTimeRequest> { FormatCalendarEventTimeRequestImpl(get()) }
            factory<ObserveSubscriptionPurchasedRequest> { ObserveSubscriptionPurchasedRequestImpl(get()) }
            factory<UserLogoutListener>(named("CalendarsLogoutListener")) { CalendarsLogoutListener(get(), get(), get(), get()) }
            factory<DeeplinkCreator> { SimpleDeeplinkCreator(get()) }
            factory { CreateDeeplinkUseCase(get()) }
            // Paywall: whether the paywall shows for a target: its command by the target, under
            // the time decorator, as the subscriptions module of the files registers them.
            factory { CanShowPaywallByTimeDecorator(get(), get()) }
            factory { NeedShowPaywallAppLaunchCommand(get(), get(), get()) }
            factory { NeedShowPaywallOnboardingCommand(get(), get()) }
            @Suppress("UNCHECKED_CAST")
            factory {
                NeedShowPaywallFactory(
                    mapOf(
                        NeedShowPaywallUseCase.Target.AfterAppLaunch to
                            get<NeedShowPaywallAppLaunchCommand>() as NeedShowPaywallCommand<in NeedShowPaywallUseCase.Target>,
                        NeedShowPaywallUseCase.Target.AfterOnboarding to
                            get<NeedShowPaywallOnboardingCommand>() as NeedShowPaywallCommand<in NeedShowPaywallUseCase.Target>,
                    ),
                    get(),
                )
            }
            factory { NeedShowPaywallUseCase(get()) }
            // The rate-app sheet that the app review manager's soft prompt opens, and the in-app review it launches
            factory<ShowRateAppSoftPromptRequest> { ShowRateAppSoftPromptRequestImpl(get()) }
            factory { LaunchAppReviewFlowUseCase(get()) }
            // The airports tab's routes (the airport page, the airport search)
            single<AirportsTabFeatureDependencies> { AirportsTabFeatureDependenciesImpl() }
            // The airport page's load (its store's info command)
            factory { GetAirportInfoUseCase(get()) }
            // The flight board's flights (the airport's departures and arrivals, cached per board)
            single<ru.obletro.i_flights.repository.airport_flights.AirportFlightsRepository> {
                ru.obletro.i_flights.repository.airport_flights.AirportFlightsRepositoryImpl(get(), get(), get(), get())
            }
            factory { ru.obletro.i_flights.use_case.GetAirportFlightsUseCase(get()) }
            // The user's own tips (UserAirportTipsRoute; no file opens it): their storage,
            // repository and use case, and the screen's view model with its store and command handlers
            single { ru.obletro.i_airport_tips.repository.user.UserTipsStorage(androidContext()) }
            factory<ru.obletro.i_airport_tips.repository.user.UserTipsRepository> {
                ru.obletro.i_airport_tips.repository.user.UserTipsRepositoryImpl(get(), get(), get(), get())
            }
            factory { ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase(get()) }
            scope<ru.obletro.byair.features.airport_tips.user_tips.UserAirportTipsVm> {
                scoped {
                    val stateBuilder = unnamed.UserTipsStateMapper(unnamed.FormatBundle(unnamed.NumberFormatter(), unnamed.DateFormatHelper(get()), unnamed.DurationFormatter(get())))
                    ru.obletro.byair.features.airport_tips.user_tips.UserAirportTipsVm(
                        get(),
                        stateBuilder,
                        unnamed.UserTipsStore(
                            stateBuilder,
                            unnamed.UserTipsReducer(stateBuilder),
                            listOf(
                                ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsLoadTipsCommandHandler(get()),
                                ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsDeleteTipCommandHandler(get()),
                                ru.obletro.byair.features.user_tips.store.commands.UserAirportTipsListenToScreenOpenedCommandHandler(unnamed.ScreenLifecycleObserver()),
                            ),
                        ),
                    )
                }
            }
            // Location: the user's location where the coarse permission allows it.
            factory<HasLocationPermissionsRequest> { HasLocationPermissionsRequestImpl(get()) }
            factory { GetUserLocationAccessUseCase(get(), get()) }
            // Theme: the app theme the user picked (the system's until one is stored); a picked
            // theme is stored, then applied as AppCompat's night mode.
            single { AppThemeSettingsStorage(androidContext()) }
            factory { GetAppThemeUseCase(get()) }
            factory<UpdateAppNightModeRequest> { UpdateAppNightModeRequestImpl() }
            factory { UpdateAppUiThemeUseCase(get(), get()) }
            // The DAO of user_trips_table, and what an unfollowed flight does there (a complete
            // unfollow deletes its row; the tabs read their trips from UserFlightTripsStorage, not this table).
            factory { get<AppDatabase>().flightDao() }
            factory<FlightUnfollowedRequest> { FlightUnfollowedRequestImpl(get(), get()) }
            // The flights' logout listener (under its class's name, as the other listeners): clears the flight
            // caches, the trips table and the saved ETags of the account that logs out.
            single { AirportFlightsStorage(androidContext()) }
            single { ETagDataSource() }
            factory<UserLogoutListener>(named("FlightLogoutListener")) { FlightLogoutListener(get(), get(), get(), get(), get(), get(), get()) }
            // The flight stats' logout listener (under its class's name, as unnamed/KoinModuleSetup names it): clears
            // the stats storages, the recap's and the stats flights' cache of the account that logs out.
            single { UserStatsFlightsStorage(androidContext()) }
            factory<UserLogoutListener>(named("FlightStatsLogoutListener")) { FlightStatsLogoutListener(get(), get(), get(), get(), get(), get()) }
            // Analytics: Firebase's tracker (firebase-analytics is served), named as unnamed/AnalyticsModule names it;
            // AnalyticsTrackerUseCase gets it with getAll() and sends it the events routed to Firebase (the default) or All.
            single { FirebaseInstanceProvider(androidContext()) }
            factory<AnalyticsTracker>(named("TrackerFirebase")) { FirebaseAnalyticsTracker(get()) }
            // Unfollowing a flight (the my flights tab's Unfollow command)
            factory { UnfollowFlightsUseCase(get(), get(), get()) }
            // The flight stats' API, its four storages and repository (single, as the lowered module of the
            // files, unnamed/KoinModuleSetup kind 0, keeps them), and the full stats' use case (the routes stats screen's load)
            single { get<Retrofit>().create(FlightStatsApi::class.java) }
            single { UserFlightFullStatsStorage(androidContext()) }
            single { UserFlightBriefStatsStorage(androidContext()) }
            single { UserFlightStatsShareStorage(androidContext()) }
            single { UserMapStatsStorage(androidContext()) }
            single<UserFlightStatsRepository> { UserFlightStatsRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
            factory { GetUserFlightFullStatsUseCase(get()) }
            // The recap's storage and repository, and the use case its store's load reads
            single { UserStatsRecapStorage(androidContext()) }
            single<UserStatsRecapRepository> { UserStatsRecapRepositoryImpl(get(), get(), get(), get()) }
            factory { GetUserStatsRecapUseCase(get()) }
            // The full stats store, its reducer and the handlers of the commands it sends (the
            // close on back, the load and the foldable subscription at its start, a section's image save); the upsell observer is left out: its use
            // case reads the e-mail upsell repository, which can't compile (no file holds its endpoint's path)
            factory { ru.obletro.byair.features.user_flight_stats_full.store.UserFlightStatsFullStoreReducer(androidContext().resources) }
            factory {
                unnamed.UserFlightStatsFullStore(
                    get(),
                    listOf<unnamed.BaseFlowUseCase<in ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullStoreCommand, *, *>>(
                        ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullHandleCloseCommandHandler(get()),
                        ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullLoadDataCommandHandler(get(), get()),
                        ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullSubscribeToFoldableExpandedCommandHandler(get()),
                        ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullSaveImageCommandHandler(unnamed.PictureProvider(androidContext(), get(), get())),
                    ),
                )
            }
            // The user's flights with compensations (stored, then the network's)
            single { CompensationFlightsStorage(androidContext()) }
            factory<CompensationFlightsRepository> { CompensationFlightsRepositoryImpl(get(), get(), get(), get()) }
            factory { GetCompensationFlightsUseCase(get()) }
            // Claiming a flight's compensation or withdrawing the claim (the list's delete)
            factory { ToggleCompensationFlightStatusUseCase(get(), get()) }
            // The flight page's note editor's save (AddFlightNoteUpdateNoteCommandHandler)
            factory { ru.obletro.i_flights.use_case.UpdateFlightNoteUseCase(get(), get(), get()) }
            // Renaming a trip and changing its purpose (the trip details store's commands)
            factory { ru.obletro.i_flights.use_case.UpdateTripNameUseCase(get(), get()) }
            factory { ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase(get(), get()) }
            // The aircraft page's load and its model/tail number update (its store's command handlers)
            factory { ru.obletro.i_flights.use_case.GetAircraftInfoUseCase(get(), get()) }
            factory { ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase(get(), get()) }
            // Log out: LogoutUseCase (edit profile's log out) and what it runs: the auth token's
            // update (a new anonymous token after the server logout; its language is the app's
            // normalized locale tag) and the user data sync over its seven requests.
            factory<ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest> { ru.obletro.byair.domain.mediator.auth.UpdateFcmTokenRequestImpl(get()) }
            factory<ru.obletro.i_auth.feature_request.ProvideSystemDistanceUnitsRequest> { ru.obletro.byair.domain.mediator.auth.ProvideSystemDistanceUnitsRequestImpl() }
            factory<ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest> { ru.obletro.byair.domain.mediator.auth.ProvideSystemTemperatureUnitsRequestImpl() }
            factory {
                val localeProvider = unnamed.LocaleProvider(androidContext())
                ru.obletro.i_auth.use_case.UpdateUserAuthTokenUseCase(
                    get(), get(), get(), { localeProvider.normalizedTag() }, get(), get(), get(), get(),
                )
            }
            factory<unnamed.UpdateUserProfileRequest> { ru.obletro.byair.domain.mediator.user.UpdateUserProfileRequestImpl(ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase(ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase(get(), get()), get())) }
            factory<ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest> { ru.obletro.byair.domain.mediator.settings.UpdateUserSettingsRequestImpl(get()) }
            factory<ru.obletro.i_sync.feature_request.UpdateFrameworksUserIdRequest> { ru.obletro.byair.domain.mediator.subscriptions.UpdateFrameworksUserIdRequestImpl(get(), get()) }
            factory { ru.obletro.i_flight_stats.use_case.SyncUserStatsRecapUseCase(get(), get()) }
            factory<ru.obletro.i_sync.feature_request.SyncFlightStatsRecapRequest> { ru.obletro.byair.domain.mediator.flight_stats.SyncFlightStatsRecapRequestImpl(get()) }
            factory<unnamed.UpdateUserSubscriptionStatusRequest> { ru.obletro.byair.domain.mediator.subscriptions.UpdateUserSubscriptionStatusRequestImpl(get()) }
            factory<ru.obletro.i_sync.feature_request.UpdateUserAlertsRequest> { ru.obletro.byair.domain.mediator.user.UpdateUserAlertsRequestImpl(ru.obletro.i_user.use_case.SyncUserAlertsUseCase(get())) }
            factory { ru.obletro.i_sync.use_case.SyncUserDataUseCase(get(), get(), get(), get(), get(), get(), get()) }
            factory<ru.obletro.i_auth.feature_request.SyncUserDataRequest> { ru.obletro.byair.domain.mediator.auth.SyncUserDataRequestImpl(get()) }
            factory { ru.obletro.i_auth.use_case.LogoutUseCase(get(), get(), get(), get(), get(), get()) }
            // The user data sync also runs when the process starts (its process delegate) and after
            // each sign-in event (the auth module's listener, created at the start to collect them).
            single { ru.obletro.i_sync.SyncProcessLifecycleDelegate(get(), get()) } bind DefaultLifecycleObserver::class
            single(createdAtStart = true) { ru.obletro.i_auth.listener.AuthUserLoggedInListener(get(), get(), get()) }
            // SettingsApi (no file gives its paths: i_settings/api/Urls.kt chooses them), the
            // settings sync that the user data sync's settings step runs (the server's profile's units and currency,
            // then the notification settings), the notification settings' updates and one flight's notification settings
            // (the notifications screen and the notifications preferences), and the units' update (units, currency).
            single { get<Retrofit>().create(ru.obletro.i_settings.api.SettingsApi::class.java) }
            factory { ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase(get()) }
            factory<ru.obletro.i_settings.feature_request.GetUserFullUserProfileRequest> {
                ru.obletro.byair.domain.mediator.settings.GetUserFullUserProfileRequestImpl(ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase(get(), get()))
            }
            factory { ru.obletro.i_settings.use_case.GetNotificationsSettingsCase(get(), get()) }
            factory { ru.obletro.i_settings.use_case.SyncUserSettingsUseCase(get(), get(), get()) }
            factory { ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase(get(), get(), get()) }
            factory { ru.obletro.i_settings.use_case.UpdateFlightNotificationSettingsCase(get(), get()) }
            factory { ru.obletro.i_settings.use_case.UpdateUnitsUseCase(get(), get()) }
            factory<ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsRepository> {
                ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsRepositoryImpl(get(), get(), get(), get())
            }
            // The calendar export — where its worker reports its runs, WorkManager's work states (the sync
            // calendar screen follows its export's), and the export's start request over the startup work orchestrator.
            single { unnamed.WorkResultReporter() }
            single { unnamed.WorkerStateListener(androidContext()) }
            single { unnamed.StartupWorkOrchestrator(get(), androidx.work.WorkManager.getInstance(androidContext())) }
            factory<ru.obletro.i_calendars.feature_request.StartEventsExportRequest> {
                ru.obletro.byair.domain.mediator.calendar.StartEventsExportRequestImpl(androidContext(), get())
            }
            // The onboarding carousel (OnboardingRoute; no built file opens it): its view model, store and pages,
            // in the view model's scope; the view model marks what's new seen, then updates the token and syncs on the app scope.
            scope<ru.obletro.byair.features.onboarding.OnboardingVm> {
                scoped { unnamed.OnboardingStateBuilder() }
                scoped { unnamed.OnboardingStore(get()) }
                scoped { ru.obletro.byair.features.onboarding.OnboardingVm(get(), get(), get(), get(), get(), get(), get(), get()) }
            }
            // Pushes: what FcmPushService works with. The flight detail push updates the flight's cached details,
            // the flights-added push starts the prefetch worker; a visible push goes to the channels of
            // NotificationChannelSetup with the default notification sound, and its tap opens the launcher with
            // the payload that PushMessageParser reads. No file gives a rule to suppress a visible push (none is
            // suppressed); the friends' flights push starts the friends' flights worker.
            factory { ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase(get()) }
            factory<ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest> {
                ru.obletro.byair.domain.mediator.notifications.UpdateFlightDetailCacheFromPushRequestImpl(get(), get(), get())
            }
            factory<ru.obletro.i_notifications.feature_request.FlightsAddedFromPushRequest> {
                ru.obletro.byair.domain.mediator.notifications.FlightsAddedFromPushRequestImpl(androidContext())
            }
            factory {
                unnamed.PushDependencies.Factory { context, _ ->
                    unnamed.PushDependencies(
                        context = context,
                        updateFlightDetailCacheFromPushRequest = get(),
                        scheduleFlightsAddedRequest = get(),
                        scheduleFriendsFlightsUpdatedRequest = { ru.obletro.byair.domain.friends.FriendsFlightsUpdatedWorker.startWorker(context) },
                        shouldSuppressVisiblePushRequest = { false },
                        notificationChannels = get(),
                        alertSound = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION),
                        payloadMapper = get(),
                        launchActivityProvider = unnamed.PushDependencies.LaunchActivityProvider(
                            ru.obletro.byair.features.launcher.LauncherActivity::class,
                        ),
                        notificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager,
                    )
                }
            }
            // The friends data (FriendApi, the stored invite and friends' trips, the friends repository) and the use
            // cases that the friends invite, connect, friend details, manage friends and friends flights handlers take (no file
            // holds the first four's stores or screens; the friends' flights tab's are FriendsFlightsModule's).
            single { get<Retrofit>().create(unnamed.FriendApi::class.java) }
            single { unnamed.FriendsInviteStorage(androidContext()) }
            single { unnamed.FriendFlightsCacheHolder(androidContext()) }
            factory<ru.obletro.i_friends.repository.FriendsRepository> {
                ru.obletro.i_friends.repository.FriendsRepositoryImpl(get(), get(), get(), get(), get())
            }
            factory { ru.obletro.i_friends.use_case.GetFriendsInviteUseCase(get()) }
            factory { ru.obletro.i_friends.use_case.GetFriendsInvitePreviewUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.ConnectFriendUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.RemoveFriendUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.UpdateFriendsShareSettingsUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.UpdateFriendNotificationsUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.SyncAllFriendsTripsUseCase(get()) }
            factory { ru.obletro.i_friends.use_case.ObserveAllFriendsTripsUseCase(get()) }
            factory { ru.obletro.i_friends.use_case.SyncFriendFlightsUseCase(get()) }
            factory { ru.obletro.i_friends.use_case.ObserveFriendFlightsUseCase(get()) }
            factory { ru.obletro.i_friends.use_case.ObserveFriendsUseCase(get(), get()) }
            factory { ru.obletro.i_friends.use_case.GetFriendDetailsUseCase(get(), get()) }
            factory { unnamed.ExactAlarmChecker(androidContext()) }
            // The travel documents screen's data — the flight's documents (stored per flight, read from the
            // flights API), their get and edit use cases, and the camera's picture files.
            single { ru.obletro.i_flights.repository.flight_docs.FlightDocsStorage(androidContext()) }
            single<ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository> {
                ru.obletro.i_flights.repository.flight_docs.FlightDocsRepositoryImpl(get(), get(), get(), get())
            }
            factory { ru.obletro.i_flights.use_case.GetFlightDocsUseCase(get()) }
            factory { ru.obletro.i_flights.use_case.EditFlightTravelDocUseCase(get(), get()) }
            factory { unnamed.TimestampedFileProvider(androidContext()) }
            // The image normalizer of the create tip form's and the edit profile's photos
            factory { unnamed.ImageNormalizer(get(), get()) }
            // The calendars' process delegate (the calendar module of the files binds it as
            // "CalendarsLifecycleDelegate"): when the process starts it migrates the legacy calendar sync
            // settings, then starts the export (its worker writes a subscriber's flights into the picked
            // calendar). The import and the calendar change observer are not built (their workers upload
            // through CalendarsApi, whose paths no file holds): their requests start nothing and answer a failure. The export's
            // request is got when the start runs, as WorkManager (which its orchestrator takes) is ready
            // then, not yet when the app makes its process delegates (nor in tests).
            single(named("CalendarsLifecycleDelegate")) {
                ru.obletro.i_calendars.CalendarsProcessLifecycleDelegate(
                    get(),
                    get(),
                    object : ru.obletro.i_calendars.feature_request.StartEventsImportRequest {
                        override suspend fun invoke() = unnamed.RequestResult.Failure(UnsupportedOperationException("the calendar import is not built"))
                    },
                    object : ru.obletro.i_calendars.feature_request.StartEventsExportRequest {
                        override suspend fun invoke() = get<ru.obletro.i_calendars.feature_request.StartEventsExportRequest>().invoke()
                    },
                    object : ru.obletro.i_calendars.feature_request.StartCalendarChangeObserverRequest {
                        override suspend fun invoke() = unnamed.RequestResult.Failure(UnsupportedOperationException("the calendar change observer is not built"))
                    },
                    get(),
                    get(),
                )
            } bind DefaultLifecycleObserver::class
            // The travel documents' sync manager (a process delegate: the process start schedules the sync
            // worker, which downloads the documents that the server lists and the phone lacks; the download receiver
            // hands each finished one to it), the phone's stored documents, and the removed/uploaded requests that
            // the delete and upload use cases tell it through; the delete use case of the travel documents screen.
            single { ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage(androidContext()) }
            single { ru.obletro.byair.domain.travel_docs.FlightTravelDocsManager(get(), androidContext(), get()) } bind DefaultLifecycleObserver::class
            factory { ru.obletro.i_flights.use_case.GetAllFlightsTravelDocsUseCase(get(), get()) }
            factory<ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest> {
                ru.obletro.byair.domain.mediator.flights.OnFlightTravelDocRemovedRequestImpl(get())
            }
            factory<ru.obletro.i_flights.feature_request.OnFlightTravelDocUploadedRequest> {
                ru.obletro.byair.domain.mediator.flights.OnFlightTravelDocUploadedRequestImpl(get())
            }
            factory { ru.obletro.i_flights.use_case.DeleteFlightTravelDocsUseCase(get(), get(), get(), get()) }
            // Where a tapped travel document can be read (the phone's stored copy or the server's).
            factory { ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase(get()) }
            // The travel documents screen's upload use case (its upload command's handler,
            // TravelDocsUploadFileCommandHandler, in the screen's store).
            factory { ru.obletro.i_flights.use_case.UploadFlightTravelDocUseCase(get(), get(), get(), get()) }
            // The friends' flights worker (the friends' flights push starts it, in the pushes' block): it syncs all friends'
            // trips for a logged-in user, then updates the flight widget; the sync state it resets is in no file.
            single { unnamed.SyncStateHolder() }
            // The Wear process delegate (a process observer: from the process's creation it sends the watches
            // that have the app the auth token and whether the user subscribes, again when either or the watches change),
            // the connected watches (the data layer's watch capability) and the token's and profile's subscriptions.
            factory { ru.obletro.i_wear.use_case.SubscribeToConnectedWearsUseCase(androidContext()) }
            factory<ru.obletro.i_wear.feature_request.SubscribeToAuthTokenRequest> {
                ru.obletro.byair.domain.mediator.wear.SubscribeToAuthTokenRequestImpl(get())
            }
            factory<ru.obletro.i_wear.feature_request.SubscribeToUserProfileRequest> {
                ru.obletro.byair.domain.mediator.wear.SubscribeToUserProfileRequestImpl(get())
            }
            single { ru.obletro.i_wear.WearProcessLifecycleDelegate(get(), get(), get(), get(), get(), AppLogger) } bind DefaultLifecycleObserver::class
            // The subscriptions SDK's process delegate (configures RevenueCat when the process first starts, with the
            // key that unnamed/PurchasesInitializer.kt gives, then has the subscriber flag follow it), as the files' module binds it.
            // -Dbilling.base.url points the SDK at another billing service (the stand-in of stubs/billing).
            single {
                System.getProperty("billing.base.url")?.let { com.revenuecat.purchases.Purchases.proxyURL = java.net.URL(it) }
                ru.obletro.i_subscriptions.SubscriptionsProcessLifecycleDelegate(
                    androidContext(), "goog_REVENUECAT_API_KEY_PLACEHOLDER", false, get(), get(), get(),
                )
            } bind DefaultLifecycleObserver::class
        }

        // The modules that the built files declare; a feature's module joins this list as its
        // files come into the build.
        val appModules: List<Module> = listOf(
            navigationModule,
            mainTabsModule,
            CommonAlertModule.module,
            CommonBottomSheetInfoModule.module,
            PickDateAndTimeModule.module,
            CommonEditNameModule.module,
            CommonOptionsModule.module,
            subscriptionInfoModule,
            locationModule,
            FilterFlightArlineModule.module,
            MediaViewerFeature.feature,
            appForceUpdateModule,
            socialsDetailsModule,
            notificationRemindersModule,
            EmailSubscriptionModule.module,
            FlightsTabModule.module,
            PaywallV3Feature.feature,
            launcherModule,
            ImportFlightsQuickScanFeature.feature,
            RateAppModule.module,
            airportsTabModule,
            // The my flights tab (its route is MyFlightsTabRoute)
            MyFlightsTabFeature.feature,
            AirportInfoModule.module,
            // The flight stats routes, airports, countries and airlines screens; the recap (FlightStatsRecapRoute, which the my flights tab opens)
            RoutesFeature.feature,
            ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.AirportsFeature.feature,
            ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.CountriesFeature.feature,
            ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airlines.AirlinesFeature.feature,
            // The full stats aircrafts screen (UserFlightStatsFullAircraftsRoute, which the full stats screen opens)
            ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.AircraftsFeature.feature,
            // The full stats map (UserFlightStatsFullMapScreen, which the in-the-air card's map opens)
            ru.obletro.byair.features.flight_stats.user_flight_stats_full_map.UserFlightStatsFullMapFeature.feature,
            ru.obletro.byair.features.flight_stats.recap.FlightStatsRecapFeature.feature,
            // The settings tab's view model, store and routes
            ru.obletro.byair.features.settings_tab.SettingsTabModule.module,
            // The sign-up sheet (SignUpRoute, which the settings tab opens)
            ru.obletro.byair.features.sign_up.SignUpModule.module,
            // The flight page that the my flights tab and the airport page open
            FlightDetailsModule.module,
            // The booking preview that the flight page opens (FlightBookingPreviewRoute)
            ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewModule.module,
            // The airport search (the airports tab's search bar opens it)
            SearchAirportsModule.module,
            // The airport page's delays sheet (AirportDelaysInfoRoute)
            ru.obletro.byair.features.airport_info.sub_features.delays_info.DelaysInfoModule.module,
            // The airport's flight board (AirportFlightBoardRoute, the airport page's flights open it)
            ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardModule.module,
            // The transport description sheet (AirportTransportDescriptionRoute, a transport with its own app on the airport page opens it)
            ru.obletro.byair.features.airport_info.sub_features.transport_description.TransportDescriptionModule.module,
            // The airport map (NewAirportMapRoute: the airport page's in-app map option and the flight page open it)
            ru.obletro.byair.features.airport_info.sub_features.airport_new_map.AirportNewMapModule.module,
            // The airport map's gate search (SearchAirportGateRoute, the map's search bar opens it)
            ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.SearchAirportGateModule.module,
            // The airport tips list (AirportTipsRoute, an airport picked in the airport tips search opens it)
            ru.obletro.byair.features.airport_tips.tips_list.AirportTipsListModule.module,
            // The tip category picker (SelectTipCategoryRoute, the airport tips list's filter opens it)
            ru.obletro.byair.features.airport_tips.category.AirportTipsCategoryModule.module,
            // The create tip form (CreateAirportTipRoute: the add tip of the airport tips list and of the airport page opens it for a signed-in user); its tip is sent by CreateAirportTipWorker
            ru.obletro.byair.features.airport_tips.create.AirportTipsCreateModule.module,
            // The my flights filter (MyFlightsFilterRoute, which the tab's view model opens on OpenFilter; the tab's toolbar, whose filter button would send it, is in no file)
            MyFlightsFilterFeature.feature,
            // The import flights screen (the my flights tab opens ImportFlightsMainRoute)
            ImportFlightsMainFeature.feature,
            // The import from another app's file (ImportFlightsFromAppRoute, which the import flights screen opens)
            ru.obletro.byair.features.import_flights.app.ImportFlightsAppFeature.feature,
            // The auto e-mail import (AutoImportFlightsViaEmailRoute, which the import flights screen opens)
            ru.obletro.byair.features.import_flights.auto_email.ImportFlightsAutoEmailFeature.feature,
            // The import by forwarding e-mails (ImportFlightsViaEmailRoute, which the import flights screen opens)
            ru.obletro.byair.features.import_flights.ImportFlightsModule.module,
            // The flight compensations screen (FlightCompensationsRoute)
            FlightCompensationsModule.module,
            // The what's-new sheet (WhatsNewRoute, opened by the start's WhatsNewStartStep)
            whatsNewModule,
            // The invite friends screen (InviteFriendsRoute)
            ru.obletro.byair.features.invite_friends.InviteFriendsModule.module,
            // The note editor that the flight page opens (AddFlightNoteRoute)
            ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteModule.module,
            // The booking details form that the my flights tab's seat quick action opens (AddFlightDetailsRoute)
            ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsModule.module,
            // The edit profile screen (EditProfileRoute, the settings tab's account row opens it)
            ru.obletro.byair.features.settings_tab.sub_features.edit_profile.editProfileModule,
            // The claim referral rewards screen's view model and store (ClaimReferralRewardsRoute, the invite friends screen opens it)
            ru.obletro.byair.features.invite_friends.sub_features.claim_referral_rewards.ClaimReferralRewardsFeature.feature,
            // The app language screen (ChangeAppLanguageRoute, the settings view model's language branch; no drawn row sends it)
            ru.obletro.byair.features.change_language.ChangeLanguageModule.module,
            // The trip details (FlightTripDetailsVm; its view model takes the trip it opens on)
            ru.obletro.byair.features.flight_trip.details.TripDetailsModule.module,
            // The trip map (FlightTripMapRoute, which the trip details open; its content, in no file, is written from its screen)
            ru.obletro.byair.features.flight_trip.map.MapModule.module,
            // The trip share (ShareFlightTripDestination: the trip details' share icon and row, the my flights tab's quick actions)
            ru.obletro.byair.features.flight_trip.share.ShareModule.module,
            // The currency picker (SelectCurrencyRoute, the settings tab's currency row opens it)
            ru.obletro.byair.features.settings_tab.sub_features.select_currency.selectCurrencyModule,
            // The notifications screen (NotificationsRoute, the settings tab's notifications row opens it)
            ru.obletro.byair.features.settings_tab.sub_features.notifications.notificationsModule,
            // The notifications preferences (NotificationsPreferencesRoute: the notifications screen's rows, the flight page, the my flights tab)
            ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesModule.module,
            // The sync calendar screen (SyncCalendarRoute, the settings view model's calendar sync branch opens it; no drawn row sends it)
            ru.obletro.byair.features.sync_calendar.SyncCalendarModule.module,
            // The calendar picker that the sync calendar screen opens for the export calendar (SelectCalendarAction)
            ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarModule.module,
            // The flight part search (SearchFlightPartRoute: edit profile's home airport, the aircraft and add-flight pickers)
            ru.obletro.byair.features.search_flight_part.searchFlightPartModule,
            // The share flight dialog (ShareFlightRoute, which the flight page and the my flights tab open)
            ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightFeature.feature,
            // The full stats share screen's view model, store and handlers (ShareRoute, which the full stats share icon opens)
            ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.share.UserFlightStatsShareFeature.feature,
            // The boarding rules screen that the flight page opens (FlightBoardingRulesDestination)
            ru.obletro.byair.features.flight_details.sub_features.boarding_rules.BoardingRulesModule.module,
            // The travel documents screen that the flight page and the my flights tab open (TravelDocsRoute)
            ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsFeature.feature,
            // The add manual flight form (AddManualFlightRoute: the my flights tab and the flight page open it)
            ru.obletro.byair.features.add_manual_flight.AddManualFlightModule.module,
            // The share-with-family screen (ShareFlightWithFamilyRoute: the flight page, the share dialog and the my flights tab open it)
            ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareWithFamilyFeature.feature,
            // The full stats screen's view model (UserFlightStatsFullRoute), in the screen's scope, over
            // the full stats store of appModule; its second argument (stateBuilder) is its view events' mapper, as
            // in its lowered form (FlightStatsViewModel's StatsMapper), which passes the content's events to the store as they are
            module {
                scope<ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm> {
                    scoped {
                        ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm(
                            get(), unnamed.UserFlightStatsFullEventMapper(), get(), get(), unnamed.FeatureDepsImpl(),
                        )
                    }
                }
            },
            // The aircraft details screen that the flight page opens (AircraftDetailsDestination)
            ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsModule.module,
            // The flight's live map that the flight page opens (FlightRealtimeMapRoute)
            ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapModule.module,
            // The baggage price sheet that the boarding rules' price button opens (BaggagePriceDetailsWrapper)
            ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsModule.module,
            // The app icon screen (ChangeAppIconRoute: the settings tab's AppIconClicked branch opens it; nothing sends that yet)
            ru.obletro.byair.features.settings_tab.sub_features.app_icon.changeAppIconModule,
            // The friends' flights tab (FriendsFlightsRoute, the main tabs' friends tab), its view model, store and handlers
            ru.obletro.byair.features.friends_flights.FriendsFlightsModule.module,
        )
    }
}
