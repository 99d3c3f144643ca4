/*
 * Drives the airport tips list screen as a reducer. UI events, category choices and async results
 * all enter through reduce, which updates private cached fields, queues LoadTips, RateTip or
 * CheckVisit commands, and sends one-off AirportTipsState effects. The cached tips, selected
 * category and category list are the only input of emitState, which rebuilds the whole UI state
 * after each change. Likes and dislikes are applied to the cache at once and undone if the rating
 * result fails. Analytics are tracked on category choice, on successful ratings and on visit
 * checks.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.airport_tip.airport_details.AirportTipPresentation
import ru.obletro.byair.core.ui.airport_tip.base.AirportTipItemState
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.airport.tips.AirportTipRatingInfo
import ru.obletro.domain.airport.tips.AirportUserRating
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource

@StabilityInferred(parameters = 0)
class AirportTipsPresenter(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val ownerId: Long,
    private val airportIata: String,
    private val stateBuilder: AirportTipsStateBuilder,
) : BaseViewModel<AirportTipsUiState, AirportTipsEvent, AirportTipsCommand, AirportTipsState>(
    appScope,
    analyticsTrackerUseCase,
) {
    /**
     * Last loaded tips, also edited in place by the optimistic rating paths. While it is empty, a
     * failed load shows a full-screen Error; once it holds tips, a failure sends only a ShowError
     * effect.
     */
    private var tips: List<AirportTipInfo> = emptyList()
    /**
     * Selected category filter; null means no filter and is sent that way in LoadTips.
     */
    private var category: AirportTipCategory? = null
    /**
     * Category list from the latest successful load that carried one; a load whose category is
     * null keeps the old list.
     */
    private var categories: List<AirportTipCategory> = emptyList()
    /**
     * Recomputed only on a successful load; when false, the filter chip is Hidden whatever
     * category is selected.
     */
    private var hasMultipleCategories: Boolean = false

    override fun reduce(
        reducerScope: StateReducer<AirportTipsUiState, AirportTipsEvent, AirportTipsCommand, AirportTipsState>.ReducerScope,
        event: AirportTipsEvent,
    ) {
        when (event) {
            is AirportTipsEvent.Ui -> handleTipEvent(
                reducerScope = reducerScope,
                event = event,
            )

            is AirportTipsEvent.CategorySelected ->
                event.category.also { selectedCategory ->
                    category = selectedCategory
                    // category is set just above before this reload, so a later retry reuses it,
                    // and emitState below already shows the new filter while the old tips stay
                    // visible until the new result arrives.
                    reducerScope.commands(
                        AirportTipsCommand.LoadTips(
                            airportTipId = ownerId,
                            category = selectedCategory,
                        ),
                    )
                    trackEvent(AirportTipsCategoryAnalyticsEvent(selectedCategory, airportIata))
                    emitState(reducerScope)
                }

            is AirportTipsEvent.Result -> handleResultEvent(
                reducerScope = reducerScope,
                event = event,
            )
        }
    }

    /**
     * Handles user actions; each branch either sends a one-off effect through states, sets state
     * directly, or queues a command and re-emits from the cache.
     */
    private fun handleTipEvent(
        reducerScope: StateReducer<AirportTipsUiState, AirportTipsEvent, AirportTipsCommand, AirportTipsState>.ReducerScope,
        event: AirportTipsEvent.Ui,
    ) {
        when (event) {
            is AirportTipsEvent.Ui.FilterClicked -> reducerScope.states(
                AirportTipsState.AirportTipFilterState(
                    categories = categories.toList(),
                ),
            )

            is AirportTipsEvent.Ui.ResetCategoryClicked -> {
                // Clearing the filter is not tracked in analytics, unlike selecting one.
                category = null
                reducerScope.commands(
                    AirportTipsCommand.LoadTips(
                        airportTipId = ownerId,
                        category = null,
                    ),
                )
                emitState(reducerScope)
            }

            is AirportTipsEvent.Ui.RetryClicked -> {
                // The loading screen is shown before the reload, and the current category is
                // reused, so a retry after a filtered load stays filtered.
                reducerScope.state = AirportTipsUiState.Loading(stateBuilder.createToolbar())
                reducerScope.commands(
                    AirportTipsCommand.LoadTips(
                        airportTipId = ownerId,
                        category = category,
                    ),
                )
            }

            is AirportTipsEvent.Ui.PhotoClicked -> {
                // A click on a tip that is no longer in the cache is ignored.
                val tip = tips.find { it.id == event.id } ?: return
                // indexOf gives -1 when the photo is not in the tip's list; coerceAtLeast turns
                // that into 0, so the gallery opens at the first photo.
                reducerScope.states(
                    AirportTipsState.OpenImageGallery(
                        selectedPhoto = tip.photos.indexOf(event.photo).coerceAtLeast(0),
                        photos = tip.photos.map {
                            it.image
                        },
                        airportIata = airportIata,
                    )
                )
            }

            is AirportTipsEvent.Ui.LikeClicked -> {
                // The command is queued before the optimistic update. The RateResult branch later
                // either keeps the change or puts back the tip carried in its event.
                reducerScope.commands(
                    AirportTipsCommand.RateTip(
                        airportTipId = event.id,
                        like = true,
                    )
                )
                // Optimistic like: a tip with 4 likes becomes 5, with yearCount set to 0. A tip
                // with no rating gets a new one with 1 like and 0 dislikes. The user's mark
                // becomes LIKE.
                tips = ListUpdater.updateItemBy(
                    list = tips,
                    defaultItemToPerformUpdate = { it.id == event.id },
                    transform = { tip ->
                        val count = tip.rating?.like?.count ?: 0
                        tip.copy(
                            userRating = AirportUserRating.LIKE,
                            rating = tip.rating?.copy(
                                like = AirportTipsInfoRatingPartInfo(
                                    count = count + 1,
                                    yearCount = 0,
                                )
                            ) ?: AirportTipRatingInfo(
                                like = AirportTipsInfoRatingPartInfo(
                                    count = 1,
                                    yearCount = 0,
                                ),
                                dislike = AirportTipsInfoRatingPartInfo(
                                    count = 0,
                                    yearCount = 0,
                                ),
                            ),
                        )
                    },
                )
                emitState(reducerScope)
            }

            is AirportTipsEvent.Ui.DislikeClicked -> {
                reducerScope.commands(
                    AirportTipsCommand.RateTip(
                        airportTipId = event.id,
                        like = false,
                    )
                )
                // Mirrors the like path: the dislike count goes up by one from its current value,
                // or from 0. A missing rating is created with 0 likes and 1 dislike.
                tips = ListUpdater.updateItemBy(
                    list = tips,
                    defaultItemToPerformUpdate = { it.id == event.id },
                    transform = { tip ->
                        val count = tip.rating?.dislike?.count ?: 0
                        tip.copy(
                            userRating = AirportUserRating.DISLIKE,
                            rating = tip.rating?.copy(
                                dislike = AirportTipsInfoRatingPartInfo(
                                    count = count + 1,
                                    yearCount = 0,
                                )
                            ) ?: AirportTipRatingInfo(
                                like = AirportTipsInfoRatingPartInfo(
                                    count = 0,
                                    yearCount = 0,
                                ),
                                dislike = AirportTipsInfoRatingPartInfo(
                                    count = 1,
                                    yearCount = 0,
                                ),
                            ),
                        )
                    },
                )
                emitState(reducerScope)
            }

            is AirportTipsEvent.Ui.AddTipClicked -> reducerScope.commands(
                AirportTipsCommand.CheckVisit,
            )

            is AirportTipsEvent.Ui.BackClicked -> reducerScope.states(
                AirportTipsState.Close()
            )
        }
    }

    /**
     * Handles the outcomes of the commands queued above.
     */
    private fun handleResultEvent(
        reducerScope: StateReducer<AirportTipsUiState, AirportTipsEvent, AirportTipsCommand, AirportTipsState>.ReducerScope,
        event: AirportTipsEvent.Result,
    ) {
        when (event) {
            is AirportTipsEvent.Result.TipsLoaded -> {
                when (val result = event.result) {
                    is LoadResult.Success -> {
                        // A successful load replaces the whole cache, including any optimistic
                        // rating still held in it.
                        tips = result.data
                        categories = event.category ?: categories
                        // For example, categories [A] gives false and hides the filter; [A, B]
                        // gives true.
                        hasMultipleCategories = categories.size > 1
                        emitState(reducerScope)
                    }

                    is LoadResult.Failure -> {
                        // With nothing cached, the screen switches to a full-page error. With tips
                        // already shown, the list is kept and only a ShowError effect is sent.
                        if (tips.isEmpty()) {
                            reducerScope.state = AirportTipsUiState.Error(
                                toolbar = stateBuilder.createToolbar(),
                                error = ErrorModel(
                                    title = TextSource.ResourceIdSource(2131952538),
                                    subtitle = TextSource.ResourceIdSource(2131952537),
                                    button = ButtonState(TextSource.ResourceIdSource(2131952535)),
                                ),
                            )
                        } else {
                            reducerScope.states(
                                AirportTipsState.ShowError(
                                    exception = result.exception,
                                ),
                            )
                        }
                    }
                }
            }

            is AirportTipsEvent.Result.RateResult -> {
                // A successful rating only records analytics; the optimistic change made on click
                // is kept as it is.
                when (val result = event.result) {
                    is LoadResult.Success -> trackEvent(
                        AirportTipRatedAnalyticsEvent(airportIata, event.like)
                    )

                    is LoadResult.Failure -> {
                        reducerScope.states(
                            AirportTipsState.ShowError(
                                exception = result.exception,
                            ),
                        )
                        // Rating failed: the rated tip goes back to its state before the click
                        tips = ListUpdater.updateItemBy(
                            list = tips,
                            defaultItemToPerformUpdate = { it.id == event.tip.id },
                            transform = { event.tip },
                        )
                        emitState(reducerScope)
                    }
                }
            }

            is AirportTipsEvent.Result.VisitChecked -> {
                // The visit check is tracked whether or not the user has visited.
                trackEvent(
                    AirportVisitCheckedAnalyticsEvent(event.visit, airportIata),
                )
                reducerScope.states(
                    if (event.visit) {
                        // ownerId is passed as tipId, the same id used for LoadTips.
                        AirportTipsState.OpenAddTip(
                            tipId = ownerId,
                            airportIata = airportIata,
                        )
                    } else {
                        AirportTipsState.VisitRequired()
                    }
                )
            }
        }
    }

    /**
     * Rebuilds the full UI state from the cached fields. A change to tips or category reaches the
     * screen only through a call here.
     */
    private fun emitState(
        reducerScope: StateReducer<AirportTipsUiState, AirportTipsEvent, AirportTipsCommand, AirportTipsState>.ReducerScope,
    ) {
        // Copies the mutable properties into locals, so the whole build reads one value of each.
        val tips = tips
        val filter = category
        reducerScope.state = if (tips.isEmpty()) {
            // With no tips, the Empty state hides the filter and shows no category, even when one
            // is selected.
            AirportTipsUiState.Empty(
                toolbar = stateBuilder.createToolbar(),
                filter = AirportTipsListItem.Filter(
                    filter = AirportTipFilter(
                        filter = FilterKind.Hidden,
                        title = TextSource.ResourceIdSource(2131951731),
                    ),
                    category = null,
                ),
                button = ButtonState(TextSource.ResourceIdSource(2131953314)),
            )
        } else {
            // Item layout: Spacer(8), the filter, Spacer(12), then each tip followed by Spacer(8).
            // Three tips give 3 + 6 = 9 items.
            buildList<AirportTipsListItem> {
                add(AirportTipsListItem.Spacer(8))
                add(
                    AirportTipsListItem.Filter(
                        filter = AirportTipFilter(
                            filter = when {
                                // The order of these checks matters: with one category the filter
                                // stays Hidden even if one is selected. Otherwise no selection
                                // shows All and a selection shows Selected.
                                !hasMultipleCategories -> FilterKind.Hidden
                                filter == null -> FilterKind.All
                                else -> FilterKind.Selected
                            },
                            title = TextSource.ResourceIdSource(2131951731),
                        ),
                        category = filter,
                    ),
                )
                add(AirportTipsListItem.Spacer(12))
                tips.forEach { tip ->
                    add(
                        element = AirportTipsListItem.Item(
                            item = AirportTipItem(
                                state = AirportTipItemState.from(tip),
                                rating = tip.rating,
                                userRating = tip.userRating,
                                presentation = AirportTipPresentation.AirportDetailsTip.from(
                                    tip,
                                    stateBuilder.formatter,
                                ),
                            )
                        )
                    )
                    add(AirportTipsListItem.Spacer(8))
                }
            }.let { list ->
                AirportTipsUiState.Content(
                    toolbar = stateBuilder.createToolbar(),
                    items = list,
                )
            }
        }
    }
}
