/*
 * Wraps Android platform calls whose API differs by SDK level. The three argument getters read the
 * Parcelable stored under "ArgParams". On API 33 and later they use the typed getParcelable, and
 * on older levels the deprecated untyped one. The remaining methods call API 33 platform features
 * with no version check of their own, and the NewApi lint warning is suppressed on some of them.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.LocaleManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

object CompatHelper {
    fun getParcelableTagArgs(bundle: Bundle): ParcelableTag {
        val params = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ParcelableTag::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ParcelableTag>("ArgParams")
        }

        // The !! throws NullPointerException when "ArgParams" is missing or holds null. The two
        // getters below behave the same way.
        return params!!
    }

    fun getScreenArgs(bundle: Bundle): ScreenArgs {
        val params = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ScreenArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ScreenArgs>("ArgParams")
        }

        return params!!
    }

    fun getTypedPayloadArgs(bundle: Bundle): TypedPayload {
        val params = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", TypedPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<TypedPayload>("ArgParams")
        }

        return params!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppPackageInfo(packageManager: PackageManager, context: Context): PackageInfo {
        // Flags 0 asks for no optional sections. An unknown package name raises
        // NameNotFoundException, which is declared above.
        return packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
    }

    fun getParcelableByKey(key: String, bundle: Bundle): Any? {
        // Returns null when the key is absent. The result is widened to Any?.
        return bundle.getParcelable(key, StoredParcelable::class.java)
    }

    fun getBoringMetrics(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        // Passing true enables fallback line spacing, and passing null for metrics lets the
        // platform allocate a new Metrics. The result is null when the text is not boring, so
        // callers must handle that case.
        return BoringLayout.isBoring(text, paint, textDir, true, null)
    }

    @SuppressLint("NewApi")
    fun isFallbackLineSpacingBoring(layout: BoringLayout) : Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    @SuppressLint("NewApi")
    fun isFallbackLineSpacingStatic(layout: StaticLayout) : Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    fun getApplicationLocales(localeManager: Any): LocaleList {
        // The cast throws ClassCastException for any object that is not a LocaleManager.
        return (localeManager as LocaleManager).applicationLocales
    }

    @SuppressLint("NewApi")
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        // Both style arguments are passed unchanged as LineBreakConfig constants.
        builder.setLineBreakConfig(LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build())
    }


}
