/*
 * Saves one screen's navigation into outState as a single Bundle under a key that includes
 * screenId. The Bundle holds the routes and dialogs as parcelable arrays, plus one Bundle per
 * nested navigator with its controller's saved state. A restore step must read back exactly these
 * key strings.
 */
package unnamed

import android.os.Bundle

class ComposeNestedNavigatorSaver : NavigatorSaver {
    override fun saveNestedState(
        state: NavigationState,
        nestedNavigatorStates: List<NestedNavigatorState>,
        outState: Bundle,
    ) {
        val screenId = state.screenId

        Bundle().apply {
            putParcelableArray(
                "key_compose_nested_navigator_routes_data_prefix_$screenId",
                state.routes.toTypedArray(),
            )
            putParcelableArray(
                "key_compose_nested_navigator_dialogs_data_prefix_$screenId",
                state.dialogs.toTypedArray(),
            )

            val key = "key_compose_nested_navigator_nested_data_prefix_$screenId"
            val bundleMap = Bundle()
            nestedNavigatorStates.forEach {
                val nestedBundle = it.navController.saveState()
                // Nested entries are keyed by id, so two states with the same id leave only the
                // last one saved.
                bundleMap.putBundle("key_compose_nested_navigator_nested_navigator_data_prefix_${it.id}", nestedBundle)
            }
            putBundle(key, bundleMap)
        }.also {
            val key = "key_compose_nested_navigator_bundle_prefix_$screenId"
            // The inner bundle is added to outState only after it is fully filled.
            outState.putBundle(key, it)
        }
    }
}
