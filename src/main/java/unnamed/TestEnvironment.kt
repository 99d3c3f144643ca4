package unnamed

import android.os.Build

object TestEnvironment {
    // Only set when the build fingerprint identifies a Robolectric run
    val ROBOLECTRIC_ENV: RobolectricEnvironment? =
        if (Build.FINGERPRINT?.lowercase() == "robolectric") RobolectricEnvironment() else null
}
