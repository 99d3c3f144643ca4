/*
 * Builds UI models for a flights toolbar. The companion factories turn an action or an alert level
 * into a button item, and the button's state depends on a shared loading marker and a disable
 * flag. An instance maps its tab type to a toolbar title.
 */
package unnamed

import com.norraren.android.R

public class FlightsToolbarMapper(private val tabType: FlightsTabType) {

    public companion object {
        public fun createActionButton(
            id: Action,
            titleRes: StringResource,
            arrowClockwise: Boolean,
            shouldBeDisabled: Boolean,
            loadingType: Action?,
        ): SwitchSettingsCardItem {
            // Order matters here. The button whose id equals loadingType shows Loading. Any other
            // button is Disabled while some action loads or when shouldBeDisabled is set. For
            // example, with loadingType=A, button A is Loading and button B is Disabled.
            val actionState = when {
                loadingType == id -> ActionState(titleRes, ArrowState(arrowClockwise), ButtonState.Loading)
                (shouldBeDisabled || loadingType != null) -> ActionState(titleRes, ArrowState(arrowClockwise), ButtonState.Disabled)
                else -> ActionState(titleRes, ArrowState(arrowClockwise), ButtonState.Enabled)
            }
            return SwitchSettingsCardItem(id, actionState)
        }

        public fun createTabButton(
            id: AlertLevel,
            titleRes: Int,
            iconRes: Int,
            testId: Int,
            selectedType: AlertLevel,
            shouldBeDisabled: Boolean,
            loadingType: Action?,
        ): Preference {
            val preferenceState = PreferenceState(
                title = StringResource(titleRes),
                icon = StringResource(iconRes),
                testId = testId,
                checked = selectedType == id,
                switchActionState = when {
                    // Any load in progress disables every tab first. A tab is therefore Loading
                    // only when nothing is loading, shouldBeDisabled is true and it is the
                    // selected tab.
                    loadingType != null -> ButtonState.Disabled
                    shouldBeDisabled && selectedType == id -> ButtonState.Loading
                    shouldBeDisabled -> ButtonState.Disabled
                    else -> ButtonState.Enabled
                }
            )
            return Preference(id = id, state = preferenceState)
        }
    }

    /**
     * Person tabs show their own title as a raw string, while ME and FRIENDS use fixed string
     * resources.
     */
    val toTitle: Toolbar2
        get() = when (tabType) {
            is FlightsTabType.ME -> Toolbar2(DepartureStatus = StringResource(R.string.common_my_flights))
            is FlightsTabType.FRIENDS -> Toolbar2(DepartureStatus = StringResource(R.string.common_friends_flights))
            is FlightsTabType.Person -> Toolbar2(DepartureStatus = RawString(tabType.title))
        }
}
