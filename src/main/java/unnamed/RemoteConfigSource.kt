/*
 * Serves Firebase Remote Config values as RequestResult objects. On construction it parses default
 * key/value pairs from a bundled XML resource, hands them to setDefaultsAsync, and completes
 * readiness when that task finishes. Every getter goes through provideValue, which first waits up
 * to three seconds in awaitInitialization, then reads the value, logs it with its source and wraps
 * it.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import com.norraren.android.R
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class RemoteConfigSource(
    private val context: Context,
    private val settings: FirebaseRemoteConfig,
    private val logger: DebugLogger
) : RemoteConfigProvider {

    /**
     * Completed when the defaults task finishes, whether it succeeded or failed, and never
     * completed exceptionally, so awaiting it does not throw.
     */
    private val readiness = CompletableDeferred<Unit>()

    init {

        // Walks the parser's events, keeping the text of key and value tags and storing a pair
        // each time an entry tag closes; resources come from the class's context property, not
        // from the receiver.
        fun Context.setDefaultsXmlTest(): MutableMap<String, Any> {
            // Reads the default key/value pairs from the bundled remote config XML resource.
            var xml: XmlResourceParser
            var eventType: Int
            var currentTag: String? = null
            var key: String? = null
            var value: String? = null
            val defaultsMap: MutableMap<String, Any> = HashMap<String, Any>()
            try {
                val resources = context.getResources()
                if (resources == null) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                    return defaultsMap
                }
                xml = resources.getXml(
                    R.xml.remote_config_defaults
                )
                eventType = xml.eventType

                // The parser is currently pointing to 1st event START_DOCUMENT, so move to the first
                // <entry> event in the XMl file.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> currentTag = xml.name
                        // Text is only used while a tag is open; after any end tag currentTag is
                        // null, so whitespace between elements is skipped.
                        XmlPullParser.TEXT -> if (currentTag != null) {
                            when (currentTag) {
                                "key" -> {
                                    key = xml.text
                                }
                                "value" -> {
                                    value = xml.text
                                }
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            // A complete pair is stored here; a key repeated in a later entry
                            // overwrites the earlier value in the map.
                            if (xml.name == "entry") {
                                if (key != null && value != null) {
                                    defaultsMap[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Cleared so that half of one entry can never be paired with half
                                // of the next entry.
                                key = null
                                value = null
                            }
                            currentTag = null
                        }
                    }
                    eventType = xml.next()
                }
            } catch (xmlError: XmlPullParserException) {
                // On a parse or read error the loop stops, and the pairs stored before the error
                // are still returned and used as defaults.
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    xmlError
                )
            } catch (e: IOException) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e
                )
            }
            return defaultsMap
        }

        val defaultMap = context.setDefaultsXmlTest()

        val defaultsTask = settings.setDefaultsAsync(defaultMap)

        // The listener runs on success or failure, so a failed defaults task still unblocks
        // waiting getters.
        defaultsTask.addOnCompleteListener { readiness.complete(Unit) }
    }

    suspend fun awaitInitialization() {
        if (readiness.isCompleted) return
        // The block yields true once readiness completes; withTimeoutOrNull returns null if three
        // seconds pass first.
        val initializationResult = withTimeoutOrNull(3.seconds) {
            readiness.await()
            true
        }
        // A timeout is only logged, not thrown, so callers go on to read whatever values Remote
        // Config currently returns.
        if (initializationResult == null) {
            logger.logMessage(
                "FirebaseRemoteConfigProvider initialization timeout, using activated values",
                "RemoteConfig"
            )
        }
    }

    override suspend fun getBoolean(key: String): RequestResult<Boolean> {
        return provideValue(key, settings::getBoolean)
    }

    override suspend fun getInt(key: String): RequestResult<Int> {
        // The Long is narrowed with toInt, which keeps the low 32 bits: 4294967297 becomes 1.
        return provideValue(key) { settings.getLong(it).toInt() }
    }

    override suspend fun getString(key: String): RequestResult<String> {
        return provideValue(key) { settings.getString(it) }
    }

    private suspend fun <T> provideValue(
        key: String,
        getter: (String) -> T
    ): RequestResult<T> {
        awaitInitialization()
        return try {
            val value = getter(key)
            val valueHint = resolveValueSource(key)
            logger.logMessage(
                "FirebaseRemoteConfigProvider provide. key=$key, value=$value, source=$valueHint",
                "RemoteConfig"
            )
            RequestResult.Success(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }

    /**
     * Where the key's value came from, as Firebase Remote Config gives it.
     */
    private fun resolveValueSource(key: String): String {
        // Source codes: 2 = remote, 1 = default, 0 = static.
        val value = settings.getValue(key)
        // Any code other than 1 or 2, including 0, is reported as static.
        return when (value.source) {
            1 -> "default"
            2 -> "remote"
            else -> "static"
        }
    }
}
