package unnamed

class ItemFilterCoroutine(
    val query: String?,
    val viewModel: ItemListViewModel
) {

    // Keeps items whose code contains the query or whose name contains it ignoring case
    fun filter() {
        // A null query leaves the list unchanged.
        query?.let { searchQuery ->
            val state = viewModel.state.value
            val filteredList = state.items.filter {
                it.code.toString().contains(searchQuery) || it.name.lowercase().contains(searchQuery.lowercase())
            }

            // The filtered list is handed to the RecyclerView via post, so the update runs on the
            // UI thread after the filter completes.
            viewModel.binding.recyclerView.post(ItemsUpdateRunnable(viewModel, filteredList))
        }
    }
}
