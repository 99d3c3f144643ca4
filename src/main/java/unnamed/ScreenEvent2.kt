/*
 * Screen events, split into effects (an item selected, closed) and actions (locale and unit
 * results, activity state changes, dismissal).
 */
package unnamed

/**
 * ScreenEvent2 itself is not sealed, so a when over it needs an else branch, unlike a when over
 * either nested interface.
 */
interface ScreenEvent2 {

    sealed interface ScreenEffect : ScreenEvent2 {
        class ItemSelected(val item: SelectionList.Item) : ScreenEffect
        class Closed : ScreenEffect
    }

    sealed interface ScreenAction : ScreenEvent2 {
        class ResultReceived(val result: Result2<LocalePicker.LocaleSelection>) : ScreenAction
        class ActivityStateChanged(val activityState: ActivityState) : ScreenAction
        class UnitResultReceived(val result: Result2<Unit>) : ScreenAction
        class Dismissed : ScreenAction
    }
}
