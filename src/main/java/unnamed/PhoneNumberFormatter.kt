/*
 * Formats phone numbers with a library taken from a lazily built ServiceFactory and keeps a state
 * flow. Construction starts building that holder on an IO thread. formatPhoneNumber parses the
 * number with its region upper-cased, then formats it, and returns null if formatting throws.
 */
package unnamed

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneNumberFormatter(
    val appContext: Context,
    val preferredRegions: List<String>,
    val fallbackRegions: List<String>
) {
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.Main)

    val lazyPhoneUtil = lazy { ServiceFactory(appContext) }

    val state = MutableStateFlow<FormatterState>(FormatterState.Idle)

    init {
        // The reference is created but never kept.
        WeakReference<Any>(null)
    }

    val pendingRequests = ArrayList<Any?>()

    /**
     * The default lazy is synchronized, so a formatPhoneNumber call that races this IO warm-up
     * blocks until it finishes instead of building a second holder.
     */
    init {
        scope.launch(Dispatchers.IO) {
            lazyPhoneUtil.value
        }
    }

    fun formatPhoneNumber(phoneNumber: String?, regionCode: String?): String? {
        val holder = lazyPhoneUtil.value
        val lib = holder.phoneUtil

        var parsed: ParsedPhoneNumber? = null
        try {
            // When b0() is false, "+" is prepended, so "123" becomes "+123". If parsing throws,
            // parsed stays null and is still passed to format.
            parsed = lib.parse(
                if (phoneNumber == null || !phoneNumber.b0()) "+$phoneNumber" else phoneNumber,
                regionCode?.uppercase()
            )
        } catch (e: NumberParseException) {

        }

        return try {
            lib.format(parsed)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun refresh() = withContext(Dispatchers.IO) {
        refreshBlock()
    }

    private suspend fun refreshBlock() {
        state.emit(FormatterState.Refreshing)
    }
}
