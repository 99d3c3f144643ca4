/*
 * Mutable state for a flight search, held alongside its repository: search parameters, filter
 * state, current page, page navigator and a set of boolean flags. Most values have plain getters
 * and setters. Started, finished, cancelled and prepared can only be switched on, through the mark
 * methods, and never back off. A new instance starts on PageType.FlightPage with a
 * ViewState(false) navigator. searchParams, filterState and bookingDetails start null, and every
 * flag starts false.
 */
package unnamed;

public final class FlightSearchState {
    public final FlightSearchRepository repository;
    /**
     * Stays null until setSearchParams is called.
     */
    public FlightDetailsInfo searchParams;
    public boolean isFinished;
    public FilterState filterState;
    public boolean isStarted;
    public boolean isCancelled;
    public boolean isPrepared;
    public PageType currentPage;
    public ScreenState pageNavigator;
    public boolean isPremium;
    public boolean isVisible;
    public boolean isFetching;
    public boolean isEmpty;
    public boolean isDirty;
    public boolean isRefreshing;
    public VisibilityMode bookingDetails;
    public boolean isExpanded;
    public boolean isSorted;

    /**
     * repository is the only value fixed at construction; every other field can change later
     * through setters or mark methods.
     */
    public FlightSearchState(FlightSearchRepository repository) {
        super();
        this.repository = repository;
        this.pageNavigator = new ViewState(false);
        // This is only the starting page. setCurrentPage may replace it with any value, including
        // null.
        this.currentPage = PageType.FlightPage;
    }

    public final FlightDetailsInfo getSearchParams() {
        return this.searchParams;
    }

    /**
     * Stores the reference exactly as given: no copy is made, and null is accepted.
     */
    public final void setSearchParams(FlightDetailsInfo searchParams) {
        this.searchParams = searchParams;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final FilterState getFilterState() {
        return this.filterState;
    }

    public final void setFilterState(FilterState filterState) {
        this.filterState = filterState;
    }

    public final boolean isStarted() {
        return this.isStarted;
    }

    public final boolean isCancelled() {
        return this.isCancelled;
    }

    public final boolean isPrepared() {
        return this.isPrepared;
    }

    public final PageType getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(PageType currentPage) {
        this.currentPage = currentPage;
    }

    public final ScreenState getPageNavigator() {
        return this.pageNavigator;
    }

    /**
     * Replaces the navigator made by the constructor; the new value is not checked.
     */
    public final void setPageNavigator(ScreenState pageNavigator) {
        this.pageNavigator = pageNavigator;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final void setPremium(boolean z) {
        this.isPremium = z;
    }

    public final void setBookingDetails(VisibilityMode visibilityMode) {
        this.bookingDetails = visibilityMode;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setVisible(boolean z) {
        this.isVisible = z;
    }

    public final boolean isFetching() {
        return this.isFetching;
    }

    public final void setFetching(boolean z) {
        this.isFetching = z;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final void setEmpty(boolean z) {
        this.isEmpty = z;
    }

    public final boolean isDirty() {
        return this.isDirty;
    }

    public final void setDirty(boolean z) {
        this.isDirty = z;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final void setRefreshing(boolean z) {
        this.isRefreshing = z;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean z) {
        this.isExpanded = z;
    }

    public final boolean isSorted() {
        return this.isSorted;
    }

    public final void setSorted(boolean z) {
        this.isSorted = z;
    }

    /**
     * The mark methods are independent of each other. For example, markStarted followed by
     * markCancelled leaves both isStarted and isCancelled true.
     */
    public final void markStarted() {
        this.isStarted = true;
    }

    public final void markFinished() {
        this.isFinished = true;
    }

    public final void markCancelled() {
        this.isCancelled = true;
    }

    public final void markPrepared() {
        this.isPrepared = true;
    }
}
