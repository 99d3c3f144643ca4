/*
 * Holds eleven collaborators supplied once through the constructor, and offers two static helpers
 * that append a spacer or a resource-titled item to an ItemList5.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ScreenDependencies {
  public final ScreenSession logger;
  public final AnalyticsTracker analytics;
  public final ScreenNavigator navigator;
  public final FeatureFlags featureFlags;
  public final Clock2 dispatcher;
  public final FormatBundle appContext;
  public final LocalizedResources repository;
  public final FlightTimelineItemMapper clock;
  public final SettingsProvider settings;
  public final NetworkProvider network;
  public final CacheProvider cache;

  public ScreenDependencies(
      FormatBundle formatBundle,
      LocalizedResources localizedResources,
      FlightTimelineItemMapper flightTimelineItemMapper,
      SettingsProvider settingsProvider,
      NetworkProvider networkProvider,
      CacheProvider cacheProvider,
      ScreenSession screenSession,
      AnalyticsTracker analyticsTracker,
      ScreenNavigator screenNavigator,
      FeatureFlags flags,
      Clock2 clock2) {
    // Field names do not follow the stored types: appContext holds the FormatBundle, repository
    // the LocalizedResources, clock the FlightTimelineItemMapper, logger the ScreenSession and
    // dispatcher the Clock2.
    this.appContext = formatBundle;
    this.repository = localizedResources;
    this.clock = flightTimelineItemMapper;
    this.settings = settingsProvider;
    this.network = networkProvider;
    this.cache = cacheProvider;
    this.logger = screenSession;
    this.analytics = analyticsTracker;
    this.navigator = screenNavigator;
    this.featureFlags = flags;
    this.dispatcher = clock2;
  }

  /**
   * Appends one SpacerItem built from i.
   */
  public static void addSpacer(ItemList5 itemList5, int i) {
    itemList5.add(new SpacerItem(i));
  }

  /**
   * Wraps i in TextSource.ResourceIdSource, so i is treated as a resource id, and appends a
   * TitleItem holding it.
   */
  public static void addTitle(ItemList5 itemList5, int i) {
    itemList5.add(new TitleItem(new TextSource.ResourceIdSource(i)));
  }
}
