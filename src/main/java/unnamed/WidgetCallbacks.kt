/*
 * Callback contract for refreshing, showing data and selecting items, with events.
 */
package unnamed

interface WidgetCallbacks {
    fun refresh()

    fun showData(data: WidgetData)

    fun selectItem(position: Int, id: String)

    sealed interface Event {
        class DataLoaded(val data: WidgetData) : Event

        // Singleton event that carries no data.
        object Reset : Event
    }
}
