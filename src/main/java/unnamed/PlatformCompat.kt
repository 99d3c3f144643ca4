/*
 * Wraps newer Android platform calls in plain functions: accessibility node properties,
 * back-callback registration, editor bounds for stylus handwriting, typed Bundle reads and audio
 * routing queries. Only the getArgParams functions check Build.VERSION, so callers must reach the
 * other functions only on platform levels that provide these APIs. Every getArgParams function
 * reads the same "ArgParams" key and differs only in the expected class. Both audio functions
 * follow one path: the provider's platform AudioAttributes go to AudioManager, and the answer is
 * reduced to the app types AudioSupport or AfmParser.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioProfile
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager

object PlatformCompat {
    /**
     * Returns whatever the platform node reports, which may be null; no fallback id is built here.
     */
    fun getUniqueId(node: AccessibilityNodeInfo): String? {
        return node.uniqueId
    }

    fun isTextSelectable(node: AccessibilityNodeInfo): Boolean {
        return node.isTextSelectable
    }

    /**
     * Does nothing when the callback is null or the owner has no dispatcher, so it can be called
     * unconditionally; a later unregisterBackCallback needs this same callback instance.
     */
    fun registerBackCallback(dispatcherWrapper: BackDispatcherOwner, callback: OverlayBackCallback?) {
        if (callback == null) return
        // A null dispatcher ends the call quietly, with no callback registered and no error
        // raised.
        val dispatcher = dispatcherWrapper.findOnBackInvokedDispatcher() ?: return
        // 1000000 is the overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, callback)
    }

    /**
     * Mirrors registerBackCallback, with the same silent returns on a null callback or a missing
     * dispatcher.
     */
    fun unregisterBackCallback(dispatcherWrapper: BackDispatcherOwner, callback: OverlayBackCallback?) {
        if (callback == null) return
        val dispatcher = dispatcherWrapper.findOnBackInvokedDispatcher() ?: return
        dispatcher.unregisterOnBackInvokedCallback(callback)
    }

    /**
     * Sets the editor bounds and the handwriting bounds to the same rect, so the stylus
     * handwriting area matches the editor area exactly; toRectF is called once for each bound.
     */
    fun applyEditorBounds(builder: CursorAnchorInfo.Builder, rect: FloatRect) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(ComposableLambdas.toRectF(rect))
                .setHandwritingBounds(ComposableLambdas.toRectF(rect))
                .build()
        )
    }

    /**
     * Builds the same EditorBoundsInfo as applyEditorBounds, but its body is separate, so an edit
     * to one leaves the other as it was.
     */
    fun applyEditorBoundsCopy(builder: CursorAnchorInfo.Builder, rect: FloatRect) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(ComposableLambdas.toRectF(rect))
                .setHandwritingBounds(ComposableLambdas.toRectF(rect))
                .build()
        )
    }

    /**
     * Passes the view straight to InputMethodManager; whether handwriting actually starts is up to
     * the platform and the input method, and nothing is reported back.
     */
    fun startStylusHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }

    /**
     * Reads the SheetArgs stored under "ArgParams"; like every getArgParams function here, it
     * throws NullPointerException through !! when the key is absent or holds null, so the caller
     * must have put a value under that key.
     */
    fun getArgParams1(bundle: Bundle): SheetArgs {
        // The Class-typed getParcelable overload exists from API 33; older levels use the
        // deprecated untyped overload instead.
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", SheetArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SheetArgs>("ArgParams")!!
        }
    }

    fun getArgParams2(bundle: Bundle): DialogArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", DialogArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<DialogArgs>("ArgParams")!!
        }
    }

    fun getArgParams3(bundle: Bundle): Args {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", Args::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Args>("ArgParams")!!
        }
    }

    fun getArgParams4(bundle: Bundle): FlightDataSource2 {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", FlightDataSource2::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<FlightDataSource2>("ArgParams")!!
        }
    }

    fun getArgParams5(bundle: Bundle): Booking {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", Booking::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Booking>("ArgParams")!!
        }
    }

    fun getArgParams6(bundle: Bundle): DetailArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", DetailArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<DetailArgs>("ArgParams")!!
        }
    }

    fun getArgParams7(bundle: Bundle): ListArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ListArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ListArgs>("ArgParams")!!
        }
    }

    fun getArgParams8(bundle: Bundle): PlaceData {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", PlaceData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<PlaceData>("ArgParams")!!
        }
    }

    fun getArgParams9(bundle: Bundle): TipCategoryDeps {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", TipCategoryDeps::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<TipCategoryDeps>("ArgParams")!!
        }
    }

    fun getArgParams10(bundle: Bundle): PickerArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", PickerArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<PickerArgs>("ArgParams")!!
        }
    }

    fun getArgParams11(bundle: Bundle): EditorArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", EditorArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<EditorArgs>("ArgParams")!!
        }
    }

    fun getArgParams12(bundle: Bundle): ParcelableStringPair {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ParcelableStringPair::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ParcelableStringPair>("ArgParams")!!
        }
    }

    fun getArgParams13(bundle: Bundle): ParcelableItemList {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ParcelableItemList::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ParcelableItemList>("ArgParams")!!
        }
    }

    fun getArgParams14(bundle: Bundle): PreviewArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", PreviewArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<PreviewArgs>("ArgParams")!!
        }
    }

    fun getArgParams15(bundle: Bundle): SummaryArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", SummaryArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SummaryArgs>("ArgParams")!!
        }
    }

    fun getArgParams16(bundle: Bundle): OverviewArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", OverviewArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<OverviewArgs>("ArgParams")!!
        }
    }

    fun getArgParams17(bundle: Bundle): SelectionArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", SelectionArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SelectionArgs>("ArgParams")!!
        }
    }

    fun getArgParams18(bundle: Bundle): SearchArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", SearchArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SearchArgs>("ArgParams")!!
        }
    }

    fun getArgParams19(bundle: Bundle): FormArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", FormArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<FormArgs>("ArgParams")!!
        }
    }

    fun getArgParams20(bundle: Bundle): ResultArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", ResultArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ResultArgs>("ArgParams")!!
        }
    }

    fun getArgParams21(bundle: Bundle): InfoArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", InfoArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<InfoArgs>("ArgParams")!!
        }
    }

    fun getArgParams22(bundle: Bundle): PanelArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", PanelArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<PanelArgs>("ArgParams")!!
        }
    }

    fun getArgParams23(bundle: Bundle): TipCategoryMapping {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", TipCategoryMapping::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<TipCategoryMapping>("ArgParams")!!
        }
    }

    fun getArgParams24(bundle: Bundle): PromptArgs {
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ArgParams", PromptArgs::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<PromptArgs>("ArgParams")!!
        }
    }

    /**
     * Builds the direct-playback encodings for the provider's attributes, mapping each accepted
     * format to the union of its channel masks.
     */
    fun getDirectAudioProfiles(
        audioManager: AudioManager,
        attributesProvider: AudioAttributesProvider
    ): AudioSupport {
        val profiles: List<AudioProfile> = audioManager.getDirectProfilesForAttributes(
            attributesProvider.platformAttributes().audioAttributes as AudioAttributes
        )
        // 16-bit PCM (2) with stereo output (12) is always included
        val channelMasksByFormat = HashMap<Int, MutableSet<Int>>()
        // The seed is added before the loop, so the result always holds format 2 even when the
        // platform reports no profiles; a reported format-2 profile merges its masks into this
        // seed.
        channelMasksByFormat[2] = HashSet(IntArrays.asList(12))
        for (i in profiles.indices) {
            val profile = profiles[i]
            // Skip IEC 61937 encapsulated profiles (type 1)
            if (profile.encapsulationType != 1) {
                val format = profile.format
                // Formats that are neither PCM nor keys of AudioSupport.knownEncodings are
                // dropped, so unknown formats never reach the result.
                if (AudioFormats.isPcmEncoding(format) || AudioSupport.knownEncodings.containsKey(format)) {
                    // Masks from several profiles of one format are unioned in a set, so repeats
                    // collapse: the seeded {12} plus a profile with masks [12, 3] gives {12, 3}.
                    if (channelMasksByFormat.containsKey(format)) {
                        channelMasksByFormat[format]!!.addAll(IntArrays.asList(*profile.channelMasks))
                    } else {
                        channelMasksByFormat[format] = HashSet(IntArrays.asList(*profile.channelMasks))
                    }
                }
            }
        }
        val builder = ReadOnlyList.builder()
        // HashMap iteration order is unspecified, so the order of EncodingProfile entries in the
        // list need not follow the order of the profiles.
        for ((format, channelMasks) in channelMasksByFormat) {
            builder.add(EncodingProfile(format, channelMasks))
        }
        return AudioSupport(builder.build())
    }

    fun getAudioDeviceForAttributes(
        audioManager: AudioManager,
        attributesProvider: AudioAttributesProvider
    ): AfmParser? {
        // Asks the platform which devices it would route these attributes to.
        val devices = audioManager.getAudioDevicesForAttributes(
            attributesProvider.platformAttributes().audioAttributes as AudioAttributes
        )
        // When no device is routed the result is null rather than a default, so callers must
        // handle null.
        if (devices.isEmpty()) return null
        // Only the first device in the platform's list is used; any others are ignored.
        return AfmParser(devices[0], 6)
    }
}
