package unnamed

import android.os.Bundle

/** A screen's route arguments, handed to its Koin scope as the view model's parameter. */
class ScreenArgsProvider(val args: Bundle?)
