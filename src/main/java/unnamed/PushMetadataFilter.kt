/*
 * Cuts a Bundle down to an allow-list of keys and then marks it; the allow-list comes from
 * settings or from a lazily built default set. scrubBundle changes nothing until enabled is true
 * and loadAllowedKeys has filled allowedKeys. isPmFlagged later detects the marker that
 * scrubBundle writes. Each method first checks NullFactory.disabledTargets and reports Throwables
 * to NullFactory instead of throwing.
 */
package unnamed

import android.os.Bundle
import org.json.JSONObject

object PushMetadataFilter {
    var enabled = false
    /**
     * Null until loadAllowedKeys succeeds; while it is null, scrubBundle leaves bundles untouched.
     */
    var allowedKeys: HashSet<String>? = null

    private val defaultAllowedKeys: HashSet<String> by lazy(ComposeNodeFactory.defaultKeySet)

    @JvmStatic
    fun scrubBundle(bundle: Bundle?) {
        if (NullFactory.disabledTargets.contains(PushMetadataFilter::class.java)) return
        try {
            val keys = allowedKeys
            if (!enabled || bundle == null || bundle.isEmpty || keys == null) return
            // Keys are gathered first so the bundle is not changed while its keySet is iterated;
            // for example, keys {a, b, c} with allow-list {a} give [b, c].
            val toRemove = bundle.keySet().filter { it !in keys }
            var anyRemoved = false
            for (key in toRemove) {
                if (bundle.containsKey(key)) {
                    bundle.remove(key)
                    anyRemoved = true
                }
            }
            // The marker keys are added after filtering, so they stay even though they are not on
            // the allow-list; cd records whether any key was removed.
            bundle.putString("pm_metadata", JSONObject().apply {
                put("cd", anyRemoved)
            }.toString())
            bundle.putString("pm", "1")
        } catch (e: Throwable) {
            NullFactory.reportError(PushMetadataFilter::class.java, e)
        }
    }

    fun loadAllowedKeys() {
        if (NullFactory.disabledTargets.contains(this)) return
        try {
            val app = AppContextProvider.appId()
            // A null settings result keeps the previous allowedKeys.
            val flag = SettingsManager.querySettings(app, false) ?: return
            val serverList = flag.metadataKeys
            // Falls back to the built-in key set when the settings carry none
            allowedKeys = parseServerKeys(serverList) ?: loadDefaultKeys()
        } catch (e: Throwable) {
            NullFactory.reportError(this, e)
        }
    }

    private fun parseServerKeys(arr: org.json.JSONArray?): HashSet<String>? {
        if (NullFactory.disabledTargets.contains(this)) return null
        // A null or empty array, or any failure reading an element, yields null, so the default
        // set is used instead.
        if (arr == null || arr.length() == 0) return null
        return try {
            val s = HashSet<String>()
            for (i in 0 until arr.length()) s.add(arr.getString(i))
            s
        } catch (e: Throwable) {
            NullFactory.reportError(this, e)
            null
        }
    }

    private fun loadDefaultKeys(): HashSet<String>? {
        if (NullFactory.disabledTargets.contains(this)) return null
        return try {
            defaultAllowedKeys
        } catch (e: Throwable) {
            NullFactory.reportError(this, e)
            null
        }
    }

    fun isPmFlagged(bundle: Bundle?): Boolean {
        if (NullFactory.disabledTargets.contains(this)) return false
        if (bundle == null) return false
        return try {
            // The bundle counts as flagged only when pm equals the string "1" that scrubBundle
            // writes.
            bundle.containsKey("pm") && bundle.get("pm") == "1"
        } catch (e: Throwable) {
            NullFactory.reportError(this, e)
            false
        }
    }
}
