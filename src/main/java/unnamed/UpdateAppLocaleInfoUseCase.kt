package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import ru.obletro.domain.AppLocaleInfo

/**
 * Sets the app's language (the language change handler's use case): from Android 13 the locale
 * becomes the system's per-app language (LocaleManager, which keeps it), before that AppCompat's
 * application locale. It runs on the main thread.
 */
interface IUpdateAppLocaleInfoUseCase {
    suspend operator fun invoke(locale: AppLocaleInfo): RequestResult<Unit>
}

class UpdateAppLocaleInfoUseCase(private val context: Context) : ApiUseCase<AppLocaleInfo, Unit>(), IUpdateAppLocaleInfoUseCase {

    override suspend fun invoke(locale: AppLocaleInfo): RequestResult<Unit> = tryResult {
        // AppCompat reaches the LocaleManager only through an AppCompat activity, which the app has
        // none of, so from Android 13 the system service is called directly.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)!!.applicationLocales =
                LocaleList.forLanguageTags(locale.tag)
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.tag))
        }
    }
}
