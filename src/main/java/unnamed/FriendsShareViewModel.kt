/*
 * Turns share-screen UI events and asynchronous results into commands, effects, screen state and
 * analytics events, keeping the session state in mutable fields. A successful stats load stores
 * flightStats, fires the one-time header tracking and builds ShareScreenState; period changes
 * rebuild that state, and tab changes request a fresh share view. When a built view arrives, its
 * bitmap is sent as the save command matching the current tab, and the save result becomes a share
 * effect plus a done tracking event. Screen state and header tracking do nothing until stats have
 * loaded.
 */
package unnamed

import com.norraren.android.R
import kotlin.NoWhenBranchMatchedException
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareStoreCommand

class FriendsShareViewModel(
    scope: va4,
    stateFlow: EventSink,
    state: ShareScreenArgs,
    private val args: FlightStatsShareMapper
) :
    BaseProcessor<ShareStoreEvent, ShareState, ShareEffect>(
        scope, stateFlow
    ) {

    /**
     * Header tracking checks this source from the screen arguments, while emitScreenState checks
     * args.statsSource instead.
     */
    private val source = state.source

    private var flightStats: UserFlightStatsShareInfo? = null
    /**
     * Starts from the period given by the source and changes only on WrappedValue events.
     */
    private var currentPeriod: StatsPeriod = state.source.getStatsPeriod()

    private var shareTab: ShareTab = ShareTab.Card
    /**
     * includeStats, showDetails and cachedImages hold values from the latest built share view and
     * are only reported in ShareDoneTrackEvent after a save succeeds.
     */
    private var includeStats = false
    private var showDetails = false
    private var cachedImages: ImageList = ImageList.empty()
    private var pendingImages: ImageList = ImageList.empty()
    private var showHeader: Boolean = false
    /**
     * Makes the header tracking event fire at most once per instance.
     */
    private var headerSent = false

    private var isRefreshing: Boolean = false

    override fun handleIntent(ln: CommandSink, intent: ShareStoreEvent) {
        when (intent) {
            is ShareUiEvent -> {
                when (intent) {
                    is ShareViewIsBuilt -> {
                        // A null bitmap returns before the flags are touched, so values from the
                        // previous view stay.
                        val bitmap = intent.bitmap ?: return
                        includeStats = intent.isCached
                        showDetails = intent.isPlaceholder
                        cachedImages = intent.cacheKey

                        // The tab chosen by the last tab event decides which save command the
                        // bitmap goes to; the MergedStory and InstagramDirect paths also pass
                        // isCached.
                        when (shareTab) {
                            ShareTab.Card -> ln.commands(UserFlightStatsFullShareStoreCommand.SaveImage(bitmap))
                            ShareTab.MergedStory -> ln.commands(
                                UserFlightStatsFullShareStoreCommand.SaveMergedStoryImage(
                                    bitmap,
                                    intent.isCached
                                )
                            )

                            ShareTab.InstagramDirect -> ln.commands(
                                UserFlightStatsFullShareStoreCommand.SaveStoryImages(
                                    bitmap,
                                    intent.isCached
                                )
                            )
                        }
                    }

                    is WrappedValue -> {
                        // The state rebuild does nothing if stats are not loaded yet or the new
                        // period has no data.
                        currentPeriod = intent.value
                        trackEvent(PeriodTrackEvent(currentPeriod))
                        emitScreenState(ln)
                    }

                    is ButtonShareClicked -> {
                        ln.effects(OpenShareChooser())
                    }

                    is ButtonFacebookClicked -> trackEvent(ActionTrackEvent(intent.payload, 17))
                    is ButtonInstagramClicked -> trackEvent(ScreenTrackEvent(intent.payload, intent.details))
                    is ButtonHelpClicked -> trackEvent(ActionTrackEvent(intent.payload))
                    is ButtonDetailsClicked -> trackEvent(ActionTrackEvent(intent.payload, 14))
                    is ShareTabSettingsChanged -> {
                        // Whichever of this event or the stats load arrives second triggers the
                        // header tracking, since both are required.
                        showHeader = intent.showHeader
                        pendingImages = intent.images
                        emitHeaderState()
                    }

                    is ButtonRefreshClicked -> {
                        // Passes the last flag from RefreshingStateUpdated, which is false until
                        // such a result arrives.
                        ln.effects(StartRefresh(isRefreshing = isRefreshing))
                    }

                    is ButtonChangeTabClicked -> {
                        // The selected tab has two entries: the first maps to the card, the second to the merged story
                        shareTab = when (intent.tab.ordinal) {
                            0 -> ShareTab.Card
                            1 -> ShareTab.MergedStory
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The bitmap of the view built in response is routed by the tab just
                        // stored.
                        ln.effects(RequestShareView())
                    }

                    is ButtonSwitchToFriendsInstagramClicked -> {
                        // The next built view is saved with SaveStoryImages.
                        shareTab = ShareTab.InstagramDirect

                        ln.effects(RequestShareView())
                    }

                }
            }

            is ShareResultEvent -> {
                when (intent) {
                    is FlightStatsLoaded -> {
                        when (val result = intent.result) {
                            is OutcomeSuccess -> {
                                // The payload is cast without a check; any other type throws a
                                // ClassCastException. Header tracking runs before the screen state
                                // is built.
                                flightStats = (result.value as ResponseWrapper).data as UserFlightStatsShareInfo
                                emitHeaderState()
                                emitScreenState(ln)
                            }

                            is OutcomeFailure -> {
                                ln.effects(ShowError(result.error))
                            }
                        }
                    }

                    is FileSaved -> {
                        when (val result = intent.result) {
                            is OutcomeFailure -> {
                                ln.effects(ShowError(result.error))
                            }

                            is OutcomeSuccess -> {
                                ln.effects(ShareSavedFile(result.value as String))
                                // The done event uses the period and stats count at the time of
                                // saving, not at the time the view was built.
                                trackEvent(ShareDoneTrackEvent(currentPeriod, includeStats, showDetails, cachedImages, hasStatsCount()))
                            }
                        }
                    }

                    is ImagesSaved -> {
                        when (val result = intent.result) {
                            is OutcomeFailure -> {
                                ln.effects(ShowError(result.error))
                            }

                            is OutcomeSuccess -> {
                                // The success value is cast to a pair of strings: the merged image
                                // first, then the favourite image.
                                val (mergedImageUri, favoriteImageUri) = result.value as Pair<String, String>

                                ln.effects(ShareSavedImages(mergedImageUri, favoriteImageUri))
                                trackEvent(ShareDoneTrackEvent(currentPeriod, includeStats, showDetails, cachedImages, hasStatsCount()))
                            }
                        }
                    }

                    is RefreshingStateUpdated -> {
                        // Any failure or non-success result counts as not refreshing.
                        isRefreshing = (intent.result as? OutcomeSuccess)?.let { it.value as Boolean } ?: false
                    }
                }
            }
        }
    }

    /**
     * True only when the current period has a year entry with a positive flight count; missing
     * stats, a missing year or a null count give false.
     */
    private fun hasStatsCount(): Boolean {
        val stats = flightStats
        val yearStats = stats?.findYear(currentPeriod.toKey())
        val flights = yearStats?.flights ?: 0
        return flights > 0
    }

    private fun emitHeaderState() {
        // Fires only for a StoryShareSource, once, and only after stats have loaded.
        if (source is StoryShareSource && !headerSent && flightStats != null) {
            headerSent = true
            val type = source.type
            trackEvent(ScreenTrackEvent(type, showHeader, pendingImages, hasStatsCount()))
        }
    }

    private fun emitScreenState(ln: CommandSink) {
        val stats = flightStats ?: return
        // Returns without emitting any state when the selected period has no entry in the loaded
        // stats.
        val yearStats = stats.findYear(currentPeriod.toKey()) ?: return

        // Story buttons are built only for StoryShareSource; SimpleShareSource gets null.
        val storyButtons = when (args.statsSource) {
            is SimpleShareSource -> null
            is StoryShareSource -> ShareStoryButtons(
                btn1 = ShareButtonState(
                    ResourceText(R.string.common_app_instagram),
                    R.drawable.ic_svg_airport_social_instagram
                ),
                btn2 = ShareButtonState(
                    ResourceText(R.string.common_more)
                )
            )
        }

        val viewData = args.createShareData(currentPeriod, yearStats, stats)

        // Builds share data for every period from getStatsPeriods, current one included, and skips
        // periods with no year entry.
        val otherYears = getStatsPeriods(stats)
            .mapNotNull {
                val periodStats = stats.findYear(it.toKey()) ?: return@mapNotNull null
                args.createShareData(it, periodStats, stats)
            }

        // Index of the current period in the full period list, or 0 when it is not in the list.
        val number = getStatsPeriods(stats).indexOf(currentPeriod).takeIf { it >= 0 } ?: 0

        val filtersConfig = when (args.statsSource) {
            is SimpleShareSource -> null
            is StoryShareSource -> {
                // One option per period: all-time uses a string resource, a year shows its number
                // as raw text; the option equal to currentPeriod is selected and the period is
                // kept as the tag.
                AppFiltersListState(
                    options = getStatsPeriods(stats)
                        .map { period ->
                            SelectOption(
                                text = when (period) {
                                    is AllTimePeriod -> ResourceText(R.string.common_all_time)
                                    is YearPeriod -> RawText(period.year.toString())
                                },
                                isSelected = period == currentPeriod,
                                tag = period
                            )
                        }
                )
            }
        }

        // The whole screen state is replaced on each call, using args.createTitle for the title.
        ln.state {
            ShareScreenState(
                storyButtons = storyButtons,
                viewData = viewData,
                otherYears = otherYears,
                viewDataNumber = number,
                filtersState = filtersConfig,
                title = args.createTitle()
            )
        }
    }
}
