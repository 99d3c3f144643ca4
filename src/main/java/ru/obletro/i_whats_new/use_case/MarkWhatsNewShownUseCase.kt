package ru.obletro.i_whats_new.use_case

import android.content.Context
import android.os.Build
import ru.obletro.i_whats_new.repository.WhatsNewRepository

/**
 * Saves the installed app's version code as the last version seen in what's new, so
 * ShouldShowWhatsNewUseCase answers false until the next version.
 */
class MarkWhatsNewShownUseCase(
    private val context: Context,
    private val repository: WhatsNewRepository
) {
    suspend operator fun invoke() {
        repository.saveLastSeenVersion(getCurrentAppVersionCode())
    }

    // The version code as ShouldShowWhatsNewUseCase reads it.
    @Suppress("DEPRECATION")
    private fun getCurrentAppVersionCode(): Int {
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode.toInt() else versionCode
            }
        }.getOrElse { 0 }
    }
}
