package unnamed

/**
 * A list state that is always loaded and never loading, and exposes the given list as its items.
 */
data class LoadedListState(
    val list: List<TKDetailsOverviewState>
) : ListState {

    /** Всегда загружено. */
    override val isLoading: Boolean = false

    /** Всегда загружено. */
    override val isLoaded: Boolean = true

    /**
     * Возвращает ссылку на исходный [List], ранее переданный конструктору.
     */
    override val items: List<TKDetailsOverviewState> = list

    override fun toString(): String = "Loaded(list=$list)"
}
