/*
 * Drives an airport screen: the constructor starts from AirportScreenState.INITIAL, registers two
 * result keys, launches a coroutine and logs an analytics event for the airport, and process then
 * turns each AirportAction into one effect. Most actions become a route handed to the host's
 * NavigationDispatcher through NavigationCalls, built either inline from the action's fields or by
 * the dataSource. The rest start Android intents through intentLauncher, open a URL through
 * navigator, report an error, or emit a selected tab. When a navigation call suspends, process
 * returns the suspension marker so the coroutine can resume later; otherwise it returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.time.LocalDate;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AirportActionHandler extends BaseFeature {
  /**
   * Arguments of the airport this screen shows; its code and name go to analytics, its code to the
   * delays, social details and report routes, and its id to the report route.
   */
  public final PlaceData airportArgs;
  
  /**
   * Starts intents for the plain-link, maps and external-link actions.
   */
  public final ErrorReporter2 intentLauncher;
  
  /**
   * Used only by OpenWebAction, which hands it a UrlRequest and a callback.
   */
  public final ContactPicker navigator;
  
  /**
   * Put into delegateRegistry under a fixed key each time social details are opened.
   */
  public final AirportInfoCache socialDetailsDelegate;
  
  public final DelegateRegistry delegateRegistry;
  
  /**
   * Every use casts this to AirportNavigationImpl, so an instance of any other implementation
   * makes those branches throw ClassCastException.
   */
  public final AirportNavigation dataSource;
  
  public final AirportRequestCache requestCache = new AirportRequestCache();
  
  public AirportActionHandler(FlightDetailsState stateHolder, AirportInfoStore resultHandler, AirportInfoStateBuilder stateStorage, PlaceData airportArgs, ErrorReporter2 intentLauncher, ContactPicker navigator, AirportInfoCache socialDetailsDelegate, DelegateRegistry delegateRegistry, AirportNavigation dataSource) {
    super(AirportScreenState.INITIAL, stateHolder, resultHandler);
    this.airportArgs = airportArgs;
    this.intentLauncher = intentLauncher;
    this.navigator = navigator;
    this.socialDetailsDelegate = socialDetailsDelegate;
    this.delegateRegistry = delegateRegistry;
    this.dataSource = dataSource;
    // These two strings are the same keys passed to mapOptions in the RequestKeyTransferAction and
    // RequestMapAction branches below.
    registerResultKeys("RequestMapOptions", "RequestKeyTransferOptions");
    launch(new CoroutineStateMachine2(3, null, this));
    // Runs once per constructed handler, after the coroutine is launched.
    logEvent(new AnalyticsEvent2(airportArgs.code(), airportArgs.name()));
  }
  
  @Override
  public final Object process(ContinuationHandle paramContinuation, Object paramObject) {
    // An argument of any other type throws ClassCastException here, before any branch runs.
    AirportAction action = (AirportAction) paramObject;
    if (action instanceof OpenTransportAction) {
      OpenTransportAction openTransport = (OpenTransportAction) action;
      NavigationDispatcher navigation = this.host.navigation;
      long l = openTransport.id();
      String str1 = openTransport.code();
      String str2 = openTransport.name();
      String str3 = openTransport.city();
      String str4 = openTransport.country();
      String str5 = openTransport.region();
      TransportMode mode = openTransport.mode();
      TransportArgs transportArgs = new TransportArgs(l, str1, str2, str3, str4, str5, mode);
      // The suspension marker must be returned as is; any other result falls through to the final
      // Unit.
      Object object7 = NavigationCalls.navigate(navigation, new TransportRoute(transportArgs), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenDetailsAction) {
      OpenDetailsAction openDetails = (OpenDetailsAction) action;
      NavigationDispatcher navigation = this.host.navigation;
      long l = openDetails.id();
      String str = openDetails.code();
      DetailsSource.Kind kind = openDetails.kind();
      DetailsArgs detailsArgs = new DetailsArgs(l, str, kind);
      Object object7 = NavigationCalls.navigateTo(navigation, new DetailsRoute(detailsArgs), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof RequestKeyTransferAction) {
      NavigationDispatcher navigation = this.host.navigation;
      List list = ((RequestKeyTransferAction) action).points();
      // The map options route is tagged with the key-transfer request key and the action's point
      // list.
      Object object7 = NavigationCalls.navigate(navigation, ((AirportNavigationImpl) this.dataSource).mapOptions("RequestKeyTransferOptions", list), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenLinkAction) {
      // Needs no suspension, so control goes straight to the final Unit.
      ErrorReporter2.openLinkDefault(this.intentLauncher, ((OpenLinkAction) action).url());
    } else if (action instanceof OpenOverviewAction) {
      Object object7 = NavigationCalls.navigate(this.host.navigation, ((AirportNavigationImpl) this.dataSource).overview(), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenFlightAction) {
      NavigationDispatcher navigation = this.host.navigation;
      OpenFlightAction openFlight = (OpenFlightAction) action;
      long l = openFlight.id();
      String str = openFlight.number();
      Object object7 = NavigationCalls.navigateTo(navigation, ((AirportNavigationImpl) this.dataSource).flight(l, str), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenAircraftAction) {
      NavigationDispatcher navigation = this.host.navigation;
      OpenAircraftAction openAircraft = (OpenAircraftAction) action;
      long l = openAircraft.id();
      String str = openAircraft.registration();
      Object object7 = NavigationCalls.navigateTo(navigation, ((AirportNavigationImpl) this.dataSource).aircraft(l, str), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenMapsAction) {
      OpenMapsAction openMaps = (OpenMapsAction) action;
      float f1 = openMaps.latitude(), f2 = openMaps.longitude();
      FeatureCallback callback = new FeatureCallback(this, 4);
      // Coordinates appear twice, as location and as query; latitude 51.5 and longitude -0.12 give
      // geo:51.5,-0.12?q=51.5,-0.12.
      Uri uri = Uri.parse("geo:" + f1 + "," + f2 + "?q=" + f1 + "," + f2);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // Pins the intent to one package, so Android resolves it only against that app.
      intent.setPackage("com.google.android.apps.maps");
      ErrorReporter2.startIntentSafely(this.intentLauncher, intent, callback);
    } else if (action instanceof OpenFlightPageAction) {
      NavigationDispatcher navigation = this.host.navigation;
      OpenFlightPageAction openFlightPage = (OpenFlightPageAction) action;
      long l = openFlightPage.id();
      ZeroJoinPoint joinPoint = openFlightPage.joinPoint();
      String str = openFlightPage.callsign();
      PageType2 pageType = PageType2.FlightPage;
      // The route carries the action's id, join point and callsign.
      ParcelableRecord2 parcelableRecord2 = new ParcelableRecord2(l, joinPoint, str);
      Object object7 = NavigationCalls.navigateTo(navigation, new ArgsRoute(parcelableRecord2), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenDelaysAction) {
      NavigationDispatcher navigation = this.host.navigation;
      // The delays route pairs this screen's own airport code, not one from the action, with the
      // AirportPage type and the action's delays.
      PageType pageType = PageType.AirportPage;
      String str = this.airportArgs.code();
      AirportDelaysInfo delays = ((OpenDelaysAction) action).delays();
      DelaysArgs delaysArgs = new DelaysArgs(str, pageType, delays);
      Object object7 = NavigationCalls.navigate(navigation, new ScreenParams(delaysArgs), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof ShowErrorAction) {
      ResultListener2 resultListener2 = resultListener();
      // The message is reported through the result listener, cast to EffectSink, with code 0.
      String str = ((ShowErrorAction) action).message();
      ((EffectSink) resultListener2).onError(0, str);
    } else if (action instanceof OpenExternalLinkAction) {
      this.intentLauncher.openLink(((OpenExternalLinkAction) action).url(), new FeatureCallback(this, 2));
    } else if (action instanceof OpenSocialDetailsAction) {
      OpenSocialDetailsAction openSocialDetails = (OpenSocialDetailsAction) action;
      // Done before the navigation call, so the registry already holds the delegate when
      // navigation starts.
      this.delegateRegistry.delegates.put("AirportInfoSocialDetailsOpenedDelegate", this.socialDetailsDelegate);
      NavigationDispatcher navigation = this.host.navigation;
      String str1 = this.airportArgs.code();
      String str2 = openSocialDetails.details().network();
      String str3 = openSocialDetails.details().userName();
      String str4 = openSocialDetails.details().link();
      String str5 = openSocialDetails.details().displayName();
      String str6 = openSocialDetails.details().avatarUrl();
      // Only the airport code comes from airportArgs; network, user name, link, display name and
      // avatar URL come from the action's details.
      Object object7 = NavigationCalls.navigate(navigation, ((AirportNavigationImpl) this.dataSource).socialDetails(str1, str2, str3, str4, str5, str6), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof SelectTabAction) {
      // Changes no route; the chosen tab is emitted directly.
      emit(((SelectTabAction) action).tab());
    } else if (action instanceof OpenScheduleAction) {
      NavigationDispatcher navigation = this.host.navigation;
      OpenScheduleAction openSchedule = (OpenScheduleAction) action;
      long l = openSchedule.id();
      String str1 = openSchedule.number();
      LocalDate date = openSchedule.date();
      String str2 = openSchedule.origin();
      String str3 = openSchedule.destination();
      FlightDetailsPreview flightDetailsPreview = openSchedule.preview();
      // All six schedule fields come from the action and are passed to the dataSource in this
      // order.
      Object object7 = NavigationCalls.navigateTo(navigation, ((AirportNavigationImpl) this.dataSource).schedule(l, str1, date, str2, str3, flightDetailsPreview), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof CloseAction) {
      // Goes back through the host navigation with the flag set to true.
      Object object7 = NavigationCalls.navigateBack(this.host.navigation, true, paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenReportAction) {
      NavigationDispatcher navigation = this.host.navigation;
      long l = this.airportArgs.id();
      String str1 = this.airportArgs.code();
      ReportSource reportSource = ReportSource.AirportPage;
      String str2 = ((OpenReportAction) action).text();
      // The report is built from this screen's airport id and code, the AirportPage source and the
      // action's text.
      ReportArgs reportArgs = new ReportArgs(l, str1, reportSource, str2);
      Object object7 = NavigationCalls.navigateTo(navigation, new ReportRoute(reportArgs), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else if (action instanceof OpenWebAction) {
      String str = ((OpenWebAction) action).url();
      UrlRequest urlRequest = new UrlRequest(str);
      FeatureCallback callback = new FeatureCallback(this, 3);
      // Opens the URL through navigator rather than intentLauncher, with a callback created with
      // code 3.
      this.navigator.open(urlRequest, callback);
    } else if (action instanceof RequestMapAction) {
      NavigationDispatcher navigation = this.host.navigation;
      List list = ((RequestMapAction) action).points();
      Object object7 = NavigationCalls.navigate(navigation, ((AirportNavigationImpl) this.dataSource).mapOptions("RequestMapOptions", list), paramContinuation);
      if (object7 == CoroutineSingletons.COROUTINE_SUSPENDED)
        return object7; 
    } else {
      // Reached by any AirportAction subtype not matched above.
      throw new NoWhenBranchMatchedException();
    } 
    // Returned after every branch that finished without suspending.
    return Unit.INSTANCE;
  }
}
