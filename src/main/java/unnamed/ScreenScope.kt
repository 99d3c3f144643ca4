package unnamed

import org.koin.core.scope.Scope

/** The receiver of a screen's content: the screen's key and the Koin scope its view model lives in. */
class ScreenScope(val screenId: String, val scope: Scope)
