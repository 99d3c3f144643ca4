/*
 * Rebuilds a navigator's state from a saved Bundle. It reads the sub-bundle keyed by the router
 * type, takes the back stack and the new back stack from it, and recreates each nested navigator
 * through the factory. Each recreated navigator then restores itself from its own saved bundle.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import ru.obletro.mad_compose_navigation.api.route.Route

@StabilityInferred(parameters = 1)
class NestedNavigatorRestorer : StateRestorer {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun restore(restoreParams: RestoreParams): RestoredNavigatorState {
        val routerType = restoreParams.routerType()
        val savedData = restoreParams.savedState()

        // When nothing was saved for this router type, a default state is returned and no other
        // keys are read.
        val navigatorSavedData = savedData.getBundle(NavigatorKeys.navigatorDataKey(routerType))
            ?: return RestoredNavigatorState()

        // A missing array becomes an empty list. The cast is unchecked, so the elements are not
        // verified to be Route here.
        val backStackRouters = navigatorSavedData.getParcelableArray(NavigatorKeys.backStackKey(routerType))
            ?.toList().orEmpty() as List<Route>

        val newBackStackRouters = navigatorSavedData.getParcelableArray(NavigatorKeys.newBackStackKey(routerType))
            ?.toList().orEmpty() as List<Route>

        val routerScopedData = navigatorSavedData.getBundle(
            NavigatorKeys.nestedNavigatorsKey(restoreParams.routerType())
        )

        // Each key has the prefix removed to give the child's router type, so "…_data_prefix_tabs"
        // becomes "tabs". Keys whose value is not a Bundle are dropped.
        val nestedNavigators: List<NestedNavigatorEntry> =
            routerScopedData?.keySet()?.mapNotNull { key ->
                val restoredKey = key.replace(
                    oldValue = "key_compose_nested_navigator_nested_navigator_data_prefix_",
                    newValue = ""
                )

                routerScopedData.getBundle(key)?.let { nestedRouterData ->
                    restoredKey to nestedRouterData
                }
            }?.map { (nestedRouterKey, nestedRouterData) ->
                val nestedRouter = restoreParams.navigatorFactory().create(
                    NavigatorParams.Child(
                        routerType = nestedRouterKey,
                        parentRef = restoreParams.parentRef(),
                    )
                ).apply {
                    // The child receives its own bundle and the same navigator factory.
                    onRestoreState(nestedRouterData, restoreParams.navigatorFactory())
                }

                NestedNavigatorEntry(
                    name = nestedRouterKey,
                    router = nestedRouter
                )
            } ?: emptyList()

        return RestoredNavigatorState(
            backStackRouters = backStackRouters,
            newBackStackRouters = newBackStackRouters,
            nestedNavigators = nestedNavigators
        )
    }
}
