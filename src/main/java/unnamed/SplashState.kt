package unnamed

import androidx.annotation.DrawableRes
import com.norraren.android.R

/** The splash screen's state: the image that it shows in the middle. */
data class SplashState(
    @DrawableRes val imageRes: Int = R.drawable.ic_splash,
) : ViewState
