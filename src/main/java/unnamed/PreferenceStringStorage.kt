package unnamed

import android.content.Context
import kotlinx.serialization.builtins.serializer

/**
 * A PreferenceStore that keeps one string.
 */
class PreferenceStringStorage(
    context: Context,
    prefsName: String,
    keyName: String,
    defaultValue: String,
) : PreferenceStore<String>(prefsName, keyName, context, defaultValue, String.serializer())
