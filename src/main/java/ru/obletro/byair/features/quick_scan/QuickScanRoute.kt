package ru.obletro.byair.features.quick_scan

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

/**
 * The quick scan screen: opened from the flights import (Search / Other) or by the launcher with a
 * file shared to the app, which the screen scans at once.
 */
@Parcelize
class QuickScanRoute(
    val params: QuickScanParams
) : BaseRoute(
    1,
    null,
    Bundle().also { args ->
        args.putParcelable(ArgParams, params)
    }
) {
    @IgnoredOnParcel
    override val content = ComposableSingletonsQuickScanRouteKt.quickScanScreen

    @Parcelize
    class QuickScanParams(
        val sharedFileUri: String? = null,
        val from: QuickScanMode = QuickScanMode.Other,
    ) : Parcelable

    /**
     * Where the scan was opened from: the flights search closes with the import's message.
     */
    enum class QuickScanMode { Search, Other }

    companion object {
        fun fromBundle(args: Bundle): QuickScanParams {
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ArgParams, QuickScanParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<QuickScanParams>(ArgParams)
            }
            return parcelable!!
        }

        private const val ArgParams = "ArgParams"
    }
}
