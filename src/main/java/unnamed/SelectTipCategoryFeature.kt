/*
 * Drives a tip-category picker screen. Actions come from the events channel collected in init or
 * straight into process, which routes each one to loading, error display or navigation. Loading
 * asks the repository for a navigation command built from the given categories and selected index,
 * dispatches it, then sends an analytics batch. A chosen category goes back through the navigator
 * as a result under the same request key that init registers.
 */
package unnamed

class SelectTipCategoryFeature(
    flightDetails: FlightDetailsState,
    deps: TipCategoryDeps,
    categoryStoreProvider: CategoryStoreProvider,
    config: FeatureConfig,
    val tipCategoryProvider: TipCategoryRepository,
) : BaseController<Action, SelectTipCategoryFeatureScreenState>(
    initialState = SelectTipCategoryFeatureScreenState(categoryStoreProvider.store()),
    flightDetails = flightDetails,
    config = config,
) {
    val slots = SlotTable(16)

    init {
        setRequestKey("SelectTipCategoryRequestKey")
        // Errors from the channel go straight to showError; every other action is passed on to
        // action().
        addEffect<Action, Action> {
            eventsChannel.asStateFlow().collect {
                when (it) {
                    is ResultAction -> showError(it.throwable)
                    else -> action(it)
                }
            }
        }

        logEvent(TrackSelectCatEvent(deps.analyticsParams, deps.source))
    }

    override suspend fun process(action: Action) {
        when (action) {
            is LoadCategoriesAction -> loadTipCategories(action)
            is ResultAction -> showError(action.throwable)
            is SelectedCategoryAction -> flightDetails.navigator.dispatch(
                SendResultCommand(
                    RequestResult("SelectTipCategoryRequestKey", SelectedCategoryResult(action.category))
                )
            )
            is ConfirmAction -> flightDetails.navigator.finishWith(tipCategoryProvider.selectionResult())
            is OpenCategoryAction -> flightDetails.navigator.dispatch(
                OpenCategoryCommand(TipCategoryMapping(action.categoryId, action.tipId))
            )
            is DismissAction -> flightDetails.navigator.dismiss(true)
        }
    }

    /**
     * The analytics batch is sent only after the dispatch returns, so a failing load or dispatch
     * skips it.
     */
    suspend fun loadTipCategories(action: LoadCategoriesAction) {
        flightDetails.navigator.dispatch(
            tipCategoryProvider.loadCategories(action.categories, action.selectedIndex)
        )
        sendBatch(TipCategoriesLoadedEvent(action.tipAnalyticsParams, 12))
    }
}
