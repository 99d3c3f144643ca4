/*
 * Static helpers that wrap Android platform calls: an instant-app check cached per application
 * context, display HDR and configuration color-mode helpers, bitmap format mapping, autofill tree
 * bridging, notification builder setters, and calling interface default methods through a
 * privately constructed MethodHandles.Lookup. The only mutable state is the instant-app cache pair
 * and the cached Lookup constructor. Both live in the companion and are shared by all callers.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ColorSpace
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.SparseArray
import android.view.ViewConfiguration
import android.view.ViewStructure
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method

abstract class AndroidApiCompat2 {
    companion object {
        /**
         * Cached result of the last instant-app check, valid only while appContext still holds the
         * same application context.
         */
        var instantAppCache: Boolean? = null
        var appContext: Context? = null

        /**
         * Synchronized on the companion so the cache pair is read and written together. A call
         * with a different application context recomputes the value and replaces the pair.
         */
        @Synchronized
        fun isInstantApp3(context: Context): Boolean {
            val inspectedAppContext = context.applicationContext
            if (appContext != null && instantAppCache != null && appContext === inspectedAppContext) return instantAppCache!!

            // Cleared first so that if the lookup below throws, the next call sees a null cache
            // and retries rather than reusing an old answer.
            instantAppCache = null
            if (ComposableLambdas.isAtLeastOreo()) {
                instantAppCache = inspectedAppContext.packageManager.isInstantApp
            } else {
                // Without the platform query, the answer is whether the instant-apps runtime class
                // can be loaded; ClassNotFoundException means false.
                instantAppCache = try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
            appContext = inspectedAppContext
            return instantAppCache!!
        }

        /**
         * Looks only at display id 0, the default display. Returns true when that display reports
         * HDR and lists type 1 among its supported types, and false when the display service or
         * display is unavailable.
         */
        fun supportsHdr(context: Context): Boolean {
            val display = context.getSystemService("display") as DisplayManager?
            val d = display?.getDisplay(0)
            if (d != null && d.isHdr) {
                for (hdrType in d.hdrCapabilities.supportedHdrTypes) {
                    if (hdrType == 1) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Compares the gamut bits (0x03) and HDR bits (0x0C) of source and inside, and ORs
         * inside's bits into result only where they differ. Example: source gamut 1 and inside
         * gamut 2 set result's mode to mode | 2, while equal HDR bits leave result alone. Bits are
         * only added, never cleared.
         */
        fun mergeConfigurationFlags(source: Configuration, inside: Configuration, result: Configuration) {
            val sourceGamut = getColorMode(source) and 0x03
            val insideGamut = getColorMode(inside) and 0x03
            if (sourceGamut != insideGamut) {
                setColorMode(result, getColorMode(result) or insideGamut)
            }
            val sourceHdr = getColorMode(source) and 0x0C
            val insideHdr = getColorMode(inside) and 0x0C
            if (sourceHdr != insideHdr) {
                setColorMode(result, getColorMode(result) or insideHdr)
            }
        }

        fun getColorMatrixArray(filter: ColorMatrixColorFilter): FloatArray {
            val cm = ColorMatrix()
            filter.getColorMatrix(cm)
            return cm.getArray()
        }

        /**
         * Accessible Lookup constructor taking a Class and an int. It is filled on first use by
         * invokeDefaultMethod and reused afterwards.
         */
        var lookupConstructor: Constructor<*>? = null

        /**
         * Runs the interface's own body of method on the receiver any, even when any's class
         * overrides it. A Lookup built for interfaceClass through the private constructor may call
         * unreflectSpecial, and the handle is bound to any and invoked with args spread.
         * Reflection failures and exceptions from the method reach the caller.
         */
        fun invokeDefaultMethod(
            interfaceClass: Class<*>,
            any: Any?,
            method: Method,
            args: Array<out Any?>
        ): Any? {
            var cons = lookupConstructor
            if (cons == null) {
                cons = MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType!!)
                cons.isAccessible = true
                lookupConstructor = cons
            }
            return (cons.newInstance(interfaceClass, -1) as MethodHandles.Lookup).unreflectSpecial(method, interfaceClass).bindTo(any)
                .invokeWithArguments(*args)
        }

        fun getHorizontalScrollFactor(configuration: ViewConfiguration): Float {
            return configuration.getScaledHorizontalScrollFactor()
        }

        fun getVerticalScrollFactor(configuration: ViewConfiguration): Float {
            return configuration.getScaledVerticalScrollFactor()
        }

        fun bitmapToInfo(bitmap: Bitmap): ImageBitmapOptions {
            val sdk = Build.VERSION.SDK_INT
            val colorSpace: ColorSpace? = if (sdk >= 26) bitmap.getColorSpace() else null
            val config = bitmap.getConfig()
            // From SDK 26 on, hardware maps to 4 and RGBA_F16 to 3. Otherwise RGB_565 gives 2,
            // ALPHA_8 gives 1, and anything else, such as ARGB_8888, gives 0. Below SDK 26 the
            // color space is null.
            val format = if (sdk >= 26 && config == AtmosphereStateApplier.hardwareConfig()) {
                4
            } else if (sdk >= 26 && config == AtmosphereStateApplier.rgbaF16Config()) {
                3
            } else {
                when (config) {
                    Bitmap.Config.RGB_565 -> 2
                    Bitmap.Config.ALPHA_8 -> 1
                    else -> {
                        0
                    }
                }
            }

            return ImageBitmapOptions(format, colorSpace, CallbackAdapter(colorSpace, 17))
        }

        fun createAdaptiveIcon(bitmap: Bitmap): Icon {
            return Icon.createWithAdaptiveBitmap(bitmap)
        }

        fun applyAutofillValues(autofill: AutofillContext, array: SparseArray<*>) {
            // Returns without reading the array when the autofill tree has no children.
            if (autofill.autofillTree.children.isEmpty()) return

            val size = array.size()
            for (index in 0 until size) {
                val key = array.keyAt(index)
                // Each value is converted by asAutofillValue, and text values go to the tree under
                // the sparse array's key.
                val autofillValue = array.get(key).asAutofillValue()
                if (autofillValue.isText) {
                    val autofillTree = autofill.autofillTree
                    autofillTree.performAutofill(key, autofillValue.textValue.toString())
                } else if (autofillValue.isDate) {
                    TODO("b/138604541: Add onFill() callback for date")
                } else if (autofillValue.isList) {
                    TODO("b/138604541: Add onFill() callback for list")
                } else if (autofillValue.isToggle) {
                    TODO("b/138604541:  Add onFill() callback for toggle")
                }
            }
        }

        /**
         * Adds one virtual child per autofill tree entry. The entry's integer key becomes both the
         * child's virtual autofill id under autofill.autofillId and its view id in the app
         * package.
         */
        fun populateViewStructure(autofill: AutofillContext, structure: ViewStructure) {
            val autofillTree = autofill.autofillTree
            if (autofillTree.children.isEmpty()) return

            // addChildCount returns the index of the first slot it appended, so childCount starts
            // there and advances per entry. With 2 existing children and 3 entries, the new ones
            // land at 2, 3 and 4.
            var childCount = structure.addChildCount(autofillTree.children.size)
            val ite = autofillTree.children.entries.iterator()

            while (ite.hasNext()) {
                val entry = ite.next()
                // Keys are cast to Number, so a non-numeric key throws ClassCastException.
                val autoFillIdentifier = (entry.key as Number).toInt()
                val newChild = structure.newChild(childCount)
                setAutofillId(newChild, autofill.autofillId, autoFillIdentifier)
                newChild.setId(autoFillIdentifier, autofill.view.context.packageName, null, null)
                setFlags(newChild, 1)
                childCount++
            }
        }

        fun createNotificationBuilder(context: Context, channel: String): Notification.Builder {
            return Notification.Builder(context, channel)
        }

        fun clearBadgeIconType(builder: Notification.Builder) {
            builder.setBadgeIconType(0)
        }

        fun applyColorized(builder: Notification.Builder, colorized: Boolean) {
            builder.setColorized(colorized)
        }

        fun setAnimatorPlayTime(animator: Animator, playTime: Long) {
            // Throws ClassCastException unless the animator is an AnimatorSet.
            val set = animator as AnimatorSet
            set.setCurrentPlayTime(playTime)
        }

        fun setGroupAlertBehavior(builder: Notification.Builder, behavior: Int) {
            builder.setGroupAlertBehavior(behavior)
        }

        fun clearSettingsText(builder: Notification.Builder) {
            builder.setSettingsText(null)
        }

        fun clearShortcutId(builder: Notification.Builder) {
            builder.setShortcutId(null)
        }

        fun clearTimeoutAfter(builder: Notification.Builder) {
            builder.setTimeoutAfter(0)
        }
    }
}
