package unnamed

import android.content.Intent

/**
 * What the flight compensations web page reports to its screen: the page asked for files, or the
 * toolbar's back was pressed. They reach the screen through its list's event callback.
 */
sealed interface ScreenAction : FlightCompensationsEvent {

    class LaunchFileChooser(val intent: Intent) : ScreenAction

    object Back : ScreenAction
}
