/*
 * Decides whether a forced update is needed by fetching the required version number from the API
 * and comparing it with the installed app's version code from the package manager.
 */
package ru.obletro.i_app_update.use_case

import android.content.Context
import android.os.Build
import ru.obletro.i_app_update.api.AppUpdateApi
import ru.obletro.i_app_update.api.response.GetAppVersionResponseObj
import ru.obletro.network.response.TransformableApiResponse
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.map
import unnamed.recover

internal class CheckNeedForceUpdateUseCase(
    requestResultHandler: RequestResultHandler,
    private val context: Context,
    private val api: AppUpdateApi
) : NoInputUseCase<Boolean>(), RequestResultHandler by requestResultHandler {

    @Suppress("DEPRECATION")
    private fun getCurrentAppVersionCode(): Int {
        // If the package lookup throws, the version code becomes 0, so any positive required
        // version yields true.
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // longVersionCode keeps a major part in its upper 32 bits; toInt keeps only
                    // the lower 32, which match versionCode.
                    longVersionCode.toInt()
                } else {
                    versionCode
                }
            }
        }.getOrElse { 0 }
    }

    // True when the server requires a newer version than the installed one; false on any error.
    override suspend operator fun invoke() = callAndMap<TransformableApiResponse<Int, GetAppVersionResponseObj>, Int> {
        api.getAppVersion()
    }.map {
        // The comparison is strict, so equal versions need no update.
        getCurrentAppVersionCode() < it
    }.recover {
        RequestResult.Success(false)
    }
}
