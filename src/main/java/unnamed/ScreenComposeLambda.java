/*
 * Packs many composable calls into one Function2 whose invoke takes a Composer and an Integer of
 * change flags and always returns Unit. The constructor fixes caseId, and invoke switches on it.
 * Each branch casts the three Object fields state, modifier and callback to the exact types its
 * composable takes. A lambda built with objects that do not fit its caseId therefore fails with a
 * ClassCastException when invoked. Case 0 alone reads the incoming flags and may skip its group;
 * every other case ignores them and forwards a fixed flag value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
  // selects which composable this lambda renders
  public final int caseId;
  /**
   * These fields are typed Object because their meaning changes per case. In most cases modifier
   * holds a Modifier and callback a listener or function, but case 6 reads a String from modifier
   * and case 7 reads one from callback.
   */
  public final Object state;
  public final Object modifier;
  public final Object callback;

  /**
   * This constructor always builds case 0, so its values must be the WrapperState, Modifier and
   * ScreenActions that case 0 casts them back to.
   */
  public ScreenComposeLambda(HostScreen host, WrapperState state, Modifier modifier, ScreenActions actions) {
    this.caseId = 0;
    this.state = state;
    this.modifier = modifier;
    this.callback = actions;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.caseId) {
      case 0: {
        WrapperState wrapperState = (WrapperState) this.state;
        Modifier modifier = (Modifier) this.modifier;
        ScreenActions actions = (ScreenActions) this.callback;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 2, changed & 3 is 2, so parametersChanged is false and skipFlag is 0.
        // With any other low two bits parametersChanged is true, and skipFlag is the lowest bit:
        // for changed = 3 it is 1, for changed = 0 it is 0.
        boolean parametersChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only when shouldExecute returns true does this consume the wrapper from
        // LocalContentWrapper. Its wrap is then invoked with the state and a remembered
        // ContentComposeLambda built around modifier and actions. Otherwise skipToGroupEnd moves
        // the composer past this group without running it.
        if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
          ((ContentWrapper) composerImpl.consume(ContentWrapperLocals.LocalContentWrapper)).wrap.invoke(wrapperState, ComposableLambdas.remember(545809484, new ContentComposeLambda(modifier, actions, 1), composer), composer, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        TimePickerState timePickerState = (TimePickerState) this.state;
        Modifier modifier = (Modifier) this.modifier;
        TimePickerListener listener = (TimePickerListener) this.callback;
        Composer composer = (Composer) composerArg;
        // Case 1 orders its arguments differently from the other cases: flags and composer come
        // first and the TimePickerState last.
        TimePickerComposables.TimePicker(ApkInstallerKt.updateChangedFlags(1), composer, modifier, listener, timePickerState);
        return Unit.INSTANCE;
      }
      // From here on each case passes updateChangedFlags(1) or updateChangedFlags(385) as its last
      // argument, never the incoming changedArg.
      case 2:
        AppUtils.showItem((ItemState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 3:
        BusinessesViews.showBusinessesDetail((ContentState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 4:
        CalendarViews.showCalendar((ViewState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 5:
        FlightViews.showFlight((FlightCardState) this.state, (Function0) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      // Case 6 keeps a String in modifier, which only the constructor taking modifier as Object
      // can store.
      case 6:
        AirportViews.showAirport((AirportInfo) this.state, (String) this.modifier, (AirportListener) this.callback, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      // Case 7 takes its String from callback and a real Modifier from modifier, so the
      // constructor with a typed Modifier parameter fits it.
      case 7:
        AirportViews.showAirportTitle((AirportInfo) this.state, (String) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 8:
        ChannelViews.showChannels((ListState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 9:
        AppUtils.showForm((FormState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 10:
        HomeViews.showMainModule((TopModel) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 11:
        AircraftStatsViews.showFullAircrafts((UserFlightStatsFullAircraftsViewState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 12:
        HomeViews.showHome((AircraftsState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 13:
        FlightViews.showModal((ModalState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 14:
        ArticleViews.showArticleDetail((ItemContentState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 15:
        ViewUtilsKt.showSwitchRow((SwitchRowState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 16:
        FlightStatsViews.showContentColumn((FlightStatsViewState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 17:
        BlockedWordsViews.showBlockedWordsDetail((TranslationState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 18:
        AirportViews.showAirportModule((AirportDetailState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 19:
        ChannelViews.showSection((SectionState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 20:
        AppUtils.showTopics((BannerState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 21:
        CountrySelectionViews.showCountrySelectionDetail((CountriesState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 22:
        TabViews.showTab((TabState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 23:
        HomeViews.showPrices((RouteState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 24:
        StatsDetailViews.showStatsDetailModule((StatsState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      case 25:
        ChartViews.showChart((ToggleSectionState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 26:
        ArticleViews.showItemFromFlightRequestFlightItem((FlightItemState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 27:
        EventViews.showEventModule((SettingsState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 28:
        AirportViews.showFlightStatsRoutes((FlightStatsRoutesViewState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
      // The default branch handles caseId 29 and any value not listed above, including negatives,
      // by showing the chip view.
      default:
        ChipViews.showChip((ItemPanelState) this.state, (Function1) this.callback, (Modifier) this.modifier, (Composer) composerArg, ApkInstallerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Takes the callback before a typed Modifier, so it fits cases whose modifier is a real
   * Modifier. caseId must name the branch whose casts match the values given.
   */
  public ScreenComposeLambda(Object state, Object callback, Modifier modifier, int marker, int caseId) {
    this.caseId = caseId;
    this.state = state;
    this.callback = callback;
    this.modifier = modifier;
  }

  /**
   * Takes modifier before callback, both as Object, which admits a non-Modifier value such as the
   * String that case 6 expects.
   */
  public ScreenComposeLambda(Object state, Object modifier, Object callback, int marker, int caseId) {
    this.caseId = caseId;
    this.state = state;
    this.modifier = modifier;
    this.callback = callback;
  }
}
