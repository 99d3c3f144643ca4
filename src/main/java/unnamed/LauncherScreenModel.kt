package unnamed

import androidx.lifecycle.ViewModel

/**
 * The launcher activity's own view model, made by the activity's default factory; it holds nothing
 * that the activity reads yet.
 */
class LauncherScreenModel : ViewModel()
