package ru.obletro.i_whats_new.use_case

import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_whats_new.repository.WhatsNewRepository
import unnamed.RequestResult
import unnamed.map

/**
 * True while the version the user last saw in what's new is below the installed app's version
 * code; a failed read stays a failure.
 */
class ShouldShowWhatsNewUseCase(
    private val context: Context,
    private val repository: WhatsNewRepository
) {
    operator fun invoke(): Flow<RequestResult<Boolean>> = flow {
        val currentVersion = getCurrentAppVersionCode()
        emitAll(repository.getLastSeenVersion().map { result -> result.map { it < currentVersion } })
    }

    @Suppress("DEPRECATION")
    private fun getCurrentAppVersionCode(): Int {
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode.toInt() else versionCode
            }
        }.getOrElse { 0 }
    }
}
