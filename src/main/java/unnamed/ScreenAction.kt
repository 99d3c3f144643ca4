package unnamed

import android.content.Intent

/**
 * What the flight compensations web page reports to its screen: the page asked for files, or the
 * toolbar's back was pressed.
 */
sealed interface ScreenAction {

    class LaunchFileChooser(val intent: Intent) : ScreenAction

    object Back : ScreenAction
}
